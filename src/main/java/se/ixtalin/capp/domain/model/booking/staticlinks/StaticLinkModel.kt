/*
 * One static link's values; only cardTitle and visualQueueId may be null.
 */
package se.ixtalin.capp.domain.model.booking.staticlinks

data class StaticLinkModel(
    val id: String,
    val cardTitle: String?,
    val header: String,
    val body: String,
    val url: String,
    val visualQueueId: String?,
    val iconHref: String
)
