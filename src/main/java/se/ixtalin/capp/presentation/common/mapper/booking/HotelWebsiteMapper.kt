/*
 * Maps domain hotel website details to the HotelWebsite presentation model through the UiMapper
 * interface. The card title comes from the localizations and the other texts and links come from
 * the website model.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotel.website.HotelWebsiteDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.hotel.website.HotelWebsite

class HotelWebsiteMapper : UiMapper<HotelWebsiteDetailsModel, HotelWebsite> {

  /**
   * Arguments are passed by position, so they must follow the HotelWebsite constructor's parameter
   * order.
   */
  override fun map(model: HotelWebsiteDetailsModel) = HotelWebsite(
    model.localizations.cardTitle,
    model.websiteModel.header,
    model.websiteModel.body,
    model.websiteModel.websiteLink,
    model.websiteModel.imageLink
  )
}
