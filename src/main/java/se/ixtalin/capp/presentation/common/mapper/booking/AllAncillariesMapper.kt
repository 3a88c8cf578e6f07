/*
 * Converts the all-ancillaries configuration into the UI model: the page title, the top image and
 * a list of groups, each group holding tiles in one of four layouts. Every ancillary inside a tile
 * is built with toAncillary and the shared localizations, so the booked and edit labels are the
 * same across the page. Null titles become empty strings.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.ancillary.AllAncillariesConfigModel
import se.ixtalin.capp.domain.model.booking.ancillary.TileModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.ancillaries.AllAncillaries
import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesGroup
import se.ixtalin.capp.presentation.model.booking.ancillaries.OneHorizontalAncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeLeftHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeRightHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.TwoHorizontalAncillaryTilesType

class AllAncillariesMapper : UiMapper<AllAncillariesConfigModel, AllAncillaries> {
    override fun map(ancillaries: AllAncillariesConfigModel): AllAncillaries {
        return AllAncillaries(
                ancillaries.allAncillaries.title.orEmpty(),
                ancillaries.allAncillaries.topImage,
                ancillaries.allAncillaries.groups.map { group ->
                    AncillariesGroup(
                            group.id,
                            group.title.orEmpty(),
                            group.elements.map {
                                val localizations = ancillaries.localizations
                                // The when has no else, so it compiles only while these four
                                // layouts cover every TileModel kind; adding a layout means
                                // updating this block and the matching one in
                                // AncillaryCardMapper.mapElements. Tile positions are passed in
                                // constructor order, e.g. left-top, left-bottom, then right for
                                // ThreeRightHigh.
                                when (val tile = it.ancillaries) {
                                    is TileModel.OneHorizontal -> OneHorizontalAncillaryTileType(tile.ancillary.toAncillary(localizations))
                                    is TileModel.TwoHorizontal -> TwoHorizontalAncillaryTilesType(tile.left.toAncillary(localizations), tile.right.toAncillary(localizations))
                                    is TileModel.ThreeRightHigh -> ThreeRightHighAncillaryTilesType(tile.leftTop.toAncillary(localizations), tile.leftBottom.toAncillary(localizations), tile.right.toAncillary(localizations))
                                    is TileModel.ThreeLeftHigh -> ThreeLeftHighAncillaryTilesType(tile.left.toAncillary(localizations), tile.rightTop.toAncillary(localizations), tile.rightBottom.toAncillary(localizations))
                                }
                            }
                    )
                }
        )
    }
}
