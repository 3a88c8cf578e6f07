/*
 * Builds, once at construction, the image load config for a tile that carries only an image link.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class EmptyImageAncillaryTileViewModel(
    imageLink: String,
    imageLoader: ImageLoader
) : AncillaryTileViewModel(imageLoader) {

    val image: ImageLoadConfig = createImgConfig(imageLink)
}
