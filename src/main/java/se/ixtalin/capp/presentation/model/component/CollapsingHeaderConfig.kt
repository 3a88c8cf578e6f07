/*
 * Pairs a header title with the image load settings for its picture.
 */
package se.ixtalin.capp.presentation.model.component

import se.ixtalin.capp.presentation.model.image.ImageLoadConfig

data class CollapsingHeaderConfig(
    val title: String,
    val imageLoadConfig: ImageLoadConfig,
)
