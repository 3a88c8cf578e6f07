/*
 * Turns an ancillaries response into its domain model, converting the full listing before the
 * cards.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillariesEntity
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel
import se.ixtalin.capp.models.business.mapper.Mapper

class AncillariesMapper :
    Mapper<AncillariesEntity, AncillariesModel> {
    override fun map(entity: AncillariesEntity): AncillariesModel {
        val allAncillaries = entity.all.toAllAncillaries()
        // Every card gets showLink true only when the converted listing has at least one group,
        // and link stays null without a self link.
        return AncillariesModel(
            link = entity._links.self?.href,
            all = allAncillaries,
            cards = entity.cards.map { it.toAncillariesCard(allAncillaries.groups.isNotEmpty()) })
    }
}
