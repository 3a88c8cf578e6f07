package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.TakeAwayLinkViewModel

// 39 is the data binding variable id the card model is bound to
class TakeAwayLinkAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.nltg_card_takeawaylink, 39) {
	
	/**
	 * Only TakeAwayLinkViewModel items get this layout; other CardViewModels go to other
	 * delegates.
	 */
	override fun isForViewType(item: Any): Boolean = item is TakeAwayLinkViewModel
}
