package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingStaticLinksInfoEntity
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinkModel
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel

/**
 * One model is built per info link, in order. The icon is read without a safe call.
 */
internal fun BookingStaticLinksInfoEntity.toStaticLinksModel() = StaticLinksModel(
    self = _links.self.href,
    infoLinks = infoLinks.map {
        StaticLinkModel(
            id = it.id,
            cardTitle = it.cardTitle,
            header = it.header,
            body = it.body,
            url = it.url,
            visualQueueId = it.visualQueueId,
            iconHref = it.icon.href,
        )
    }
)
