package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.BookingTextInfoBlockModel
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader

/**
 * A missing title falls back to emptyString(). imageConfig stays null when the model has no image, so
 * no loader config is built for that block.
 */
fun BookingTextInfoBlockModel.toInfoBlock(imageLoader: ImageLoader): BookingTextInfoBlock {
    return BookingTextInfoBlock(
        id = id,
        title = title ?: emptyString(),
        text = text,
        imageConfig = image?.let { ImageLoadConfig(it, imageLoader) }
    )
}
