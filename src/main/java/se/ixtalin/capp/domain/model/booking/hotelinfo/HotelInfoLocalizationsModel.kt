package se.ixtalin.capp.domain.model.booking.hotelinfo

/**
 * The texts of the hotel info card: its title.
 */
data class HotelInfoLocalizationsModel(
    val title: String
)
