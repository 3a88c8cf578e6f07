/*
 * View-visibility constant for card content, hidden by default, plus a progress flag.
 */
package se.ixtalin.capp.presentation.model.trip.card.base

import android.view.View

data class CardState(
        val contentVisibility: Int = View.GONE,
        val showProgress: Boolean)
