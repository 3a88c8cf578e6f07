/*
 * Maps the left and right ancillaries of a two-tile layout to tiles built once at construction.
 * Both tiles share one click callback, which takes the ancillary as its argument.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.model.booking.ancillaries.TwoHorizontalAncillaryTilesType
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class TwoHorizontalAncillaryTileViewModel(
    tiles: TwoHorizontalAncillaryTilesType,
    onTileClick: (Ancillary) -> Unit,
    imageLoader: ImageLoader
) : AncillaryTileViewModel(imageLoader) {

    val leftTile: AncillaryTile = createTile(tiles.left, onTileClick)
    val rightTile: AncillaryTile = createTile(tiles.right, onTileClick)
}
