/*
 * Lets the card delegate base render a HotelLocationCardViewModel with the tc_card_hotel_location
 * layout, and only that card type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location.HotelLocationCardViewModel

class HotelLocationCardAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.tc_card_hotel_location, 39) {
    /**
     * Any other item returns false, so this delegate never takes it.
     */
    override fun isForViewType(item: Any) = (item is HotelLocationCardViewModel)
}
