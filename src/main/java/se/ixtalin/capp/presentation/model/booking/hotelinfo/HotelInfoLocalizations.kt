package se.ixtalin.capp.presentation.model.booking.hotelinfo

/**
 * The hotel info card's texts: its title.
 */
data class HotelInfoLocalizations(val title: String)
