/*
 * Maps an ancillaries card configuration to one of two UI cards: an empty card with a placeholder
 * image, or a card of tiles. Both variants get the same id, title, link flag, show-all label and
 * analytics, and only the last argument differs. Tile conversion mirrors AllAncillariesMapper and
 * uses toAncillary with the card's localizations.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesCardConfigModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesCardDetailModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesLocalizations
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryElementDetailModel
import se.ixtalin.capp.domain.model.booking.ancillary.TileModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard
import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.EmptyAncillariesCard
import se.ixtalin.capp.presentation.model.booking.ancillaries.OneHorizontalAncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeLeftHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeRightHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.TilesAncillariesCard
import se.ixtalin.capp.presentation.model.booking.ancillaries.TwoHorizontalAncillaryTilesType

class AncillaryCardMapper : UiMapper<AncillariesCardConfigModel, AncillariesCard> {
    /**
     * The subject is bound to card so each branch can read its variant-only field through a smart
     * cast, while shared fields are read from config.card directly. With no else branch, a new
     * card variant fails compilation here. A null title becomes an empty string.
     */
    override fun map(config: AncillariesCardConfigModel): AncillariesCard =
            when (val card = config.card) {
                is AncillariesCardDetailModel.EmptyCard -> EmptyAncillariesCard(
                        config.card.id,
                        config.card.title.orEmpty(),
                        config.card.showLink,
                        config.localizations.showAll,
                        config.card.analytics,
                        card.emptyImage
                )
                is AncillariesCardDetailModel.TilesCard -> TilesAncillariesCard(
                        config.card.id,
                        config.card.title.orEmpty(),
                        config.card.showLink,
                        config.localizations.showAll,
                        config.card.analytics,
                        mapElements(card.elements, config.localizations)
                )
            }

    /**
     * Keeps the element order and yields one tile type per element, so an empty list yields an
     * empty list. Each ancillary position is mapped separately, so a ThreeLeftHigh element calls
     * toAncillary three times, for left, right-top and right-bottom.
     */
    private fun mapElements(elements: List<AncillaryElementDetailModel>, localizations: AncillariesLocalizations): List<AncillaryTileType> =
            elements.map {
                when (val tile = it.ancillaries) {
                    is TileModel.OneHorizontal -> OneHorizontalAncillaryTileType(tile.ancillary.toAncillary(localizations))
                    is TileModel.TwoHorizontal -> TwoHorizontalAncillaryTilesType(tile.left.toAncillary(localizations), tile.right.toAncillary(localizations))
                    is TileModel.ThreeRightHigh -> ThreeRightHighAncillaryTilesType(tile.leftTop.toAncillary(localizations), tile.leftBottom.toAncillary(localizations), tile.right.toAncillary(localizations))
                    is TileModel.ThreeLeftHigh -> ThreeLeftHighAncillaryTilesType(tile.left.toAncillary(localizations), tile.rightTop.toAncillary(localizations), tile.rightBottom.toAncillary(localizations))
                }
            }
}
