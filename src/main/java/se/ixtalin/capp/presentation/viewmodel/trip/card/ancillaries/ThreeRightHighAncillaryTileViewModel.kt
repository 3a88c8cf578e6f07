/*
 * Maps the left-top, left-bottom and right ancillaries of a three-tile layout to tiles, each built
 * once at construction. All three share one click callback, which takes the ancillary as its
 * argument.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeRightHighAncillaryTilesType
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class ThreeRightHighAncillaryTileViewModel(
    tiles: ThreeRightHighAncillaryTilesType,
    onTileClick: (Ancillary) -> Unit,
    imageLoader: ImageLoader
) : AncillaryTileViewModel(imageLoader) {

    val leftTopTile: AncillaryTile = createTile(tiles.leftTop, onTileClick)
    val leftBottomTile: AncillaryTile = createTile(tiles.leftBottom, onTileClick)
    val rightTile: AncillaryTile = createTile(tiles.right, onTileClick)
}
