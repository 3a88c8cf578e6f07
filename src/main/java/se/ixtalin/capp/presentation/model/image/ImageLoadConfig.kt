package se.ixtalin.capp.presentation.model.image

import android.widget.ImageView
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.platform.images.ImageLoader

/**
 * Placeholder defaults to tc_image_placeholder, so pass null explicitly for none. Error image has
 * no default. Both scale types default to CENTER_CROP. Url may be null.
 */
data class ImageLoadConfig(
    /**
     * The URL of the image to load
     */
    val url: String?,
    /**
     * The ImageLoader used to load the image URL
     */
    val imageLoader: ImageLoader,
    /**
     *  The placeholder image to show when the image is loading
     */
    val placeholder: Placeholder? = DrawableResPlaceholder(R.drawable.tc_image_placeholder),
    /**
     *  The image to show when an error is encountered during the loading of the image URL.
     */
    val errorImage: Placeholder? = null,
    /**
     *  A scale type for the loaded image.
     */
    val mainImageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    /**
     *  A scale type for the error image.
     */
    val errorImageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    /**
     * An optional callback for the image loading
     */
    val callback: ImageLoader.Callback? = null,
)
