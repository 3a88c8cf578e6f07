/*
 * Matches only BookingTextInfoCardViewModel items among card models and hands the booking text
 * info card layout and 39 to BaseCardAdapterDelegate.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo.BookingTextInfoCardViewModel

class BookingTextInfoCardAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(
    R.layout.tc_card_booking_text_info,
    39
) {
    override fun isForViewType(item: Any): Boolean = item is BookingTextInfoCardViewModel
}
