/*
 * Base for the ancillary tile view models. It builds image configs from one shared loader and
 * placeholder, and wraps an Ancillary in an AncillaryTile whose properties read through to that
 * ancillary on every access instead of copying its values.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import android.view.View
import android.widget.ImageView

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.model.image.DrawableResPlaceholder
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel

abstract class AncillaryTileViewModel(private val imageLoader: ImageLoader) : DisposableViewModel() {

    /**
     * Missing or loading images show the no-image drawable; errorImage is null, and images are
     * center-cropped.
     */
    protected fun createImgConfig(imgUrl: String) = ImageLoadConfig(
        url = imgUrl,
        imageLoader = imageLoader,
        errorImage = null,
        placeholder = DrawableResPlaceholder(R.drawable.ic_ancillaries_no_image),
        mainImageScaleType = ImageView.ScaleType.CENTER_CROP
    )

    /**
     * Every property is a getter, so each read of image builds a new ImageLoadConfig; comparing
     * tiles therefore depends on that class's equality.
     */
    protected fun createTile(
        ancillary: Ancillary,
        onTileClick: (Ancillary) -> Unit
    ) = object : AncillaryTile {
        override val image: ImageLoadConfig
            get() = createImgConfig(ancillary.imageLink)

        override val title: String
            get() = ancillary.title

        override val bookedLabel: String
            get() = ancillary.bookedLabel

        override val editLabel: String
            get() = ancillary.editLabel

        override val isBooked: Boolean
            get() = ancillary.booked

        // Shown only when the ancillary is both booked and bookable: booked true with bookable
        // false gives GONE.
        override val editLabelVisibility: Int
            get() = if (ancillary.booked && ancillary.bookable) View.VISIBLE else View.GONE

        // A new listener is created on each read; each one calls onTileClick with this tile's
        // ancillary.
        override val onTileClickListener: View.OnClickListener
            get() = View.OnClickListener {
                onTileClick(ancillary)
            }
    }
}
