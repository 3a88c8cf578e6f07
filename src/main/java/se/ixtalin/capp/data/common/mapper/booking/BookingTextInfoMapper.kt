package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingTextInfoEntity
import se.ixtalin.capp.domain.model.booking.BookingTextInfoBlockModel
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel
import se.ixtalin.capp.models.business.mapper.Mapper

class BookingTextInfoMapper : Mapper<BookingTextInfoEntity, BookingTextInfoModel> {

    /**
     * Block order and count are kept as they are. A block without an image gets a null image.
     */
    override fun map(model: BookingTextInfoEntity): BookingTextInfoModel = BookingTextInfoModel(
        infoBlocks = model.infoBlocks.map { infoBlock ->
            BookingTextInfoBlockModel(
                id = infoBlock.id,
                title = infoBlock.title,
                text = infoBlock.text,
                image = infoBlock.image?.href
            )
        }
    )
}
