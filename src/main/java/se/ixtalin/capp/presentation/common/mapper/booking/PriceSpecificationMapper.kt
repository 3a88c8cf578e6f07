/*
 * Maps a domain price specification to the presentation PriceSpecification. Booking summary
 * entries and rows are converted one by one with the extensions in PriceSpecificationMapperKt. The
 * top section becomes a collapsing header whose image is loaded through the injected ImageLoader.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import android.widget.ImageView
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationDetailModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.component.CollapsingHeaderConfig
import se.ixtalin.capp.presentation.model.image.DrawableResPlaceholder
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecification
import se.ixtalin.capp.presentation.platform.images.ImageLoader

/**
 * Holds the ImageLoader only to pass it into the header's ImageLoadConfig and does no loading
 * itself.
 */
@Suppress("SpellCheckingInspection")
class PriceSpecificationMapper(private val imageLoader: ImageLoader) :
  UiMapper<PriceSpecificationDetailModel, PriceSpecification> {

  /**
   * run makes the model the receiver, so its fields and extensions are used without a prefix.
   */
  override fun map(model: PriceSpecificationDetailModel) = model.run {
    // The header image uses topSection.image as its URL, is center-cropped, and shows the no-image
    // drawable as its placeholder. totalAmount and bookingDocumentConfig pass through unchanged.
    PriceSpecification(
      self = self,
      bookingSummaryInfo = bookingSummaryInfo.map { it.toPriceSpecificationBookingInfo() },
      row = items.map { it.toPriceSpecificationRow() },
      totalAmount = totalAmount,
      priceSpecificationFeatures = priceSpecFeaturesModel.toPriceSpecificationFeatures(),
      localizations = localizations.toPriceSpecificationLocalizations(),
      headerConfig = CollapsingHeaderConfig(

        topSection.title,
        ImageLoadConfig(
          url = topSection.image,
          imageLoader = imageLoader,
          placeholder = DrawableResPlaceholder(R.drawable.tc_ic_no_image_available),
          mainImageScaleType = ImageView.ScaleType.CENTER_CROP
        )
      ),
      bookingDocumentConfig = bookingDocumentConfig
    )
  }
}
