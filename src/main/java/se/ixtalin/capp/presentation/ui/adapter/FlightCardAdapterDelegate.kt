/*
 * Draws a FlightCardViewModel with the Compose FlightCard instead of an XML layout; the claim
 * check and the drawing both rest on isForViewType.
 */
package se.ixtalin.capp.presentation.ui.adapter

import androidx.compose.runtime.Composable
import se.ixtalin.capp.presentation.composable.flightCard.FlightCard
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.flight.FlightCardViewModel

class FlightCardAdapterDelegate : ComposableCardDelegate<CardViewModel>() {
    override fun isForViewType(item: Any) = (item is FlightCardViewModel)

    @Composable
    override fun Content(viewModel: CardViewModel) {
        // This guard keeps the cast below from throwing: any other CardViewModel draws nothing
        // here.
        if (isForViewType(viewModel)) {
            FlightCard(viewModel as FlightCardViewModel)
        }
    }
}
