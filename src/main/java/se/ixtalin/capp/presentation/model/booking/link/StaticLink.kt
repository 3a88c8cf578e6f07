/*
 * Holds one link's id, texts, URL, optional card title and queue id, and icon reference.
 */
package se.ixtalin.capp.presentation.model.booking.link

data class StaticLink(
    val id: String,
    val cardTitle: String?,
    val header: String,
    val body: String,
    val url: String,
    val visualQueueId: String?,
    val iconHref: String
)
