/*
 * Wraps one ancillary as a single tile built at construction. Its click handler calls
 * onAncillaryClick with the constructor's ancillary instead of passing the callback straight
 * through.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class OneHorizontalAncillaryTileViewModel(
    val ancillary: Ancillary,
    onAncillaryClick: (Ancillary) -> Unit,
    imageLoader: ImageLoader
) : AncillaryTileViewModel(imageLoader) {

    val tile: AncillaryTile = createTile(ancillary) { onAncillaryClick(this.ancillary) }
}
