/*
 * Holds one ancillary tile's content. Its booked and bookable flags, its links and optional
 * analytics drive display and tracking.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class Ancillary(
    val title: String,
    val bookedLabel: String,
    val editLabel: String,
    val booked: Boolean,
    val bookable: Boolean,
    val imageLink: String,
    val webLink: String?,
    val analytics: Analytics?,
)
