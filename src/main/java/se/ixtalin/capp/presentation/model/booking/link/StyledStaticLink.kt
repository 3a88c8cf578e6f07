/*
 * Keeps a link's id, texts, URL and optional card title, but replaces the queue id and icon with a
 * CardStyles value.
 */
package se.ixtalin.capp.presentation.model.booking.link

import se.ixtalin.capp.presentation.model.trip.card.base.CardStyles

data class StyledStaticLink(
    val id: String,
    val cardTitle: String?,
    val header: String,
    val body: String,
    val url: String,
    val styles: CardStyles
)
