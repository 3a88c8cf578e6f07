/*
 * Wraps the price specification extension mapping in the shared Mapper interface, so code that
 * expects a Mapper can convert the response to its domain model.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationEntity
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel
import se.ixtalin.capp.models.business.mapper.Mapper

class PriceSpecificationMapper : Mapper<PriceSpecificationEntity, PriceSpecificationModel> {

    override fun map(entity: PriceSpecificationEntity) =
        entity.toPriceSpecificationModel()
}
