/*
 * Implements UiMapper for hotel gallery details by forwarding each model to the toHotelGallery
 * extension; the class keeps no state between calls.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotel.gallery.HotelGalleryDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGallery

class HotelGalleryMapper : UiMapper<HotelGalleryDetailsModel, HotelGallery> {

    override fun map(model: HotelGalleryDetailsModel): HotelGallery {
        return model.toHotelGallery()
    }
}
