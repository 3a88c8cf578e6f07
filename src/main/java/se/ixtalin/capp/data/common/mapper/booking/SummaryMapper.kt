/*
 * Builds the summary domain model by mapping both items and price specification items with the
 * same item mapping. Items are required, while absent price specification items become an empty
 * list.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.ItemEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.SummaryEntity
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel
import se.ixtalin.capp.models.business.mapper.Mapper

class SummaryMapper : Mapper<SummaryEntity, SummaryModel> {

    override fun map(entity: SummaryEntity): SummaryModel = SummaryModel(
        items = entity.items.map(ItemEntity::toItemModel),
        priceSpecificationItems = entity.priceSpecificationItems?.map { priceSpecificationItem ->
            priceSpecificationItem.toItemModel()
        } ?: emptyList()
    )
}
