/*
 * Base for ancillary cards, which share an id, a title, show-all button settings and optional
 * analytics.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

import se.ixtalin.capp.presentation.model.analytics.Analytics

/**
 * Sealed, so every subclass sits in this package.
 */
sealed class AncillariesCard(
    val id: String,
    val title: String,
    val showAllButton: Boolean,
    val showAllTitle: String,
    val analytics: Analytics?,
)
