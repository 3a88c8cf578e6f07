/*
 * Renders TransferInformationCardViewModel cards with a composable instead of an inflated layout.
 */
package se.ixtalin.capp.presentation.ui.adapter

import androidx.compose.runtime.Composable
import se.ixtalin.capp.presentation.composable.TransferInformationCard
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.transfer.TransferInformationCardViewModel

class TransferInformationCardAdapterDelegate : ComposableCardDelegate<CardViewModel>() {
	
	override fun isForViewType(item: Any): Boolean = item is TransferInformationCardViewModel
	
	@Composable
	override fun Content(viewModel: CardViewModel) {
		// The check guards the cast below; any other CardViewModel renders nothing.
		if (isForViewType(viewModel)) {
			TransferInformationCard(viewModel as TransferInformationCardViewModel)
		}
	}
}
