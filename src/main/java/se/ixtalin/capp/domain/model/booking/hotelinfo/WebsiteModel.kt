/*
 * Holds the text and link fields for a website entry; showTitle, title and analytics default to
 * null when omitted.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class WebsiteModel(
    val header: String,
    val body: String,
    val websiteLink: String,
    val imageLink: String,
    val showTitle: Boolean? = null,
    val title: String? = null,
    val analytics: Analytics? = null
)
