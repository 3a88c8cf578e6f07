/*
 * Holds one titled text block with an optional image load configuration; data only.
 */
package se.ixtalin.capp.presentation.model.booking.textinfo

import se.ixtalin.capp.presentation.model.image.ImageLoadConfig

data class BookingTextInfoBlock (
    val id: String,
    val title: String,
    val text: String,
    val imageConfig: ImageLoadConfig?
)
