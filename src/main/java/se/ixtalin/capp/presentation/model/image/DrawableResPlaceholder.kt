/*
 * Placeholder variant naming a drawable by resource id, which the DrawableRes annotation lets lint
 * check.
 */
package se.ixtalin.capp.presentation.model.image

import androidx.annotation.DrawableRes

data class DrawableResPlaceholder(
    @DrawableRes val resId: Int,
) : Placeholder()
