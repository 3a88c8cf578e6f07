/*
 * Carries the same fields as StaticLink plus two independent flags, enable and loading; equality
 * compares all of them.
 */
package se.ixtalin.capp.presentation.model.booking.link

data class StaticLinkWithEnable(
    val id: String,
    val cardTitle: String?,
    val header: String,
    val body: String,
    val url: String,
    val visualQueueId: String?,
    val iconHref: String,
    val enable: Boolean,
    val loading: Boolean
)
