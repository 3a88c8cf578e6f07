/*
 * Maps the left, right-top and right-bottom ancillaries of a three-tile layout to tiles, each
 * built once at construction. All three share one click callback, which takes the ancillary as its
 * argument.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeLeftHighAncillaryTilesType
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class ThreeLeftHighAncillaryTileViewModel(
    tiles: ThreeLeftHighAncillaryTilesType,
    onTileClick: (Ancillary) -> Unit,
    imageLoader: ImageLoader
) : AncillaryTileViewModel(imageLoader) {

    val leftTile: AncillaryTile = createTile(tiles.left, onTileClick)
    val rightTopTile: AncillaryTile = createTile(tiles.rightTop, onTileClick)
    val rightBottomTile: AncillaryTile = createTile(tiles.rightBottom, onTileClick)
}
