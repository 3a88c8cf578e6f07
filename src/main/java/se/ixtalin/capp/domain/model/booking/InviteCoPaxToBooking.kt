/*
 * Content for a card inviting co-passengers to a booking: text, a web link, an image link and
 * optional analytics, null unless given.
 */
package se.ixtalin.capp.domain.model.booking

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class InviteCoPaxToBooking(
    val webLink: WebLink,
    val webImageLink: WebLink,
    val description: String,
    val title: String,
    val buttonText: String,
    val analytics: Analytics? = null,
) {
    data class WebLink(val href: String, val type: String)
}
