/*
 * Adapts booking text info blocks to the UiMapper interface by delegating to toInfoBlock and
 * supplying the ImageLoader given at construction, which is used for blocks that have an image.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.BookingTextInfoBlockModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class BookingTextInfoBlockMapper(
    private val imageLoader: ImageLoader
) : UiMapper<BookingTextInfoBlockModel, BookingTextInfoBlock> {

    override fun map(model: BookingTextInfoBlockModel): BookingTextInfoBlock {
        return model.toInfoBlock(imageLoader)
    }
}
