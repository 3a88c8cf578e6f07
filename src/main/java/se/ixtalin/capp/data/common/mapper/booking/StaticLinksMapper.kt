/*
 * Adapts the static info links extension mapping to the shared Mapper interface for callers that
 * depend on Mapper.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingStaticLinksInfoEntity
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel
import se.ixtalin.capp.models.business.mapper.Mapper

class StaticLinksMapper : Mapper<BookingStaticLinksInfoEntity, StaticLinksModel> {

    override fun map(model: BookingStaticLinksInfoEntity) = model.toStaticLinksModel()
}
