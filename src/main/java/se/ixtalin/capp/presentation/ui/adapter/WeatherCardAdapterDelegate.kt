package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.WeatherCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

// 39 is the data binding variable id the card model is bound to
class WeatherCardAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.tc_card_weather, 39) {
	
	/**
	 * Matches only WeatherCardViewModel items for the weather card layout.
	 */
	override fun isForViewType(item: Any): Boolean = item is WeatherCardViewModel
}
