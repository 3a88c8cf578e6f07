/*
 * Holds one ancillary's display data and booking flags. Only the image link is required; the
 * title, web link and analytics may be null.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class AncillaryModel(
    val analytics: Analytics?,
    val bookable: Boolean,
    val booked: Boolean,
    val imageLink: String,
    val title: String?,
    val webLink: String?
)
