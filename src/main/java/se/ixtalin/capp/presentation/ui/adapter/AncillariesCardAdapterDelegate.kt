/*
 * Matches only AncillariesCardViewModel items among card models and hands the ancillaries card
 * layout and 39 to BaseCardAdapterDelegate.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillariesCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class AncillariesCardAdapterDelegate: BaseCardAdapterDelegate<CardViewModel>(
    R.layout.tc_card_ancillaries,
    39
) {
    override fun isForViewType(item: Any): Boolean = item is AncillariesCardViewModel
}
