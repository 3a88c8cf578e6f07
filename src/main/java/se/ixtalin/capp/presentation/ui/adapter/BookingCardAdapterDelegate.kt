/*
 * Matches only BookingInfoCardViewModel items among card models and hands the booking info card
 * layout and 39 to BaseCardAdapterDelegate.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.BookingInfoCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class BookingCardAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(
    R.layout.tc_card_booking_info,
    39
) {
    override fun isForViewType(item: Any): Boolean = item is BookingInfoCardViewModel
}
