/*
 * Renders a flight card by collecting values from up to three view models and a config, then
 * handing them all to FlightInformation in one call. The main view model is required and supplies
 * leg and check-in visibility, the expanded value and the expand click handler. Card data, the
 * seating view model and the config gate whether anything renders, while the check-in view model
 * and strings are optional and replaced by defaults when absent.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable

import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardCheckInStrings
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardData
import se.ixtalin.capp.presentation.model.booking.flight.FlightInfoConfig
import se.ixtalin.capp.presentation.model.booking.flight.SeatingState
import se.ixtalin.capp.presentation.viewmodel.trip.card.flight.FlightCardBookSeatingViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.flight.FlightCardCheckInViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.flight.FlightCardViewModel

/**
 * Inputs are fixed at construction, but view-model values are read during each invoke, so
 * recomposition picks up their current state.
 */
internal class FlightCardContent(
    private val data: FlightCardData?,
    private val bookSeatingViewModel: FlightCardBookSeatingViewModel?,
    private val flightInfoConfig: FlightInfoConfig?,
    private val checkInStrings: FlightCardCheckInStrings?,
    private val viewModel: FlightCardViewModel,
    private val checkInViewModel: FlightCardCheckInViewModel?,
) {

    @Composable
    operator fun invoke() {
        // Nothing is shown until the card data, seating view model and config are all present.
        if (data != null && bookSeatingViewModel != null && flightInfoConfig != null) {
            // A null bookSeatingState value is rendered as SeatingState.UNAVAILABLE instead of
            // suppressing the card.
            val seatingState = bookSeatingViewModel.bookSeatingState.value ?: SeatingState.UNAVAILABLE

            // Arguments are positional, so their order must match FlightInformation's parameters;
            // without a check-in view model, check-in becomes HIDDEN and both check-in actions
            // become the no-op default objects.
            FlightInformation(
                data,
                checkInStrings,
                viewModel.flightLegsVisibility,
                viewModel.checkInVisibility,
                flightInfoConfig.collapsedLabel,
                flightInfoConfig.expandedLabel,
                seatingState,
                bookSeatingViewModel.getBookSeatingInfoText(),
                bookSeatingViewModel.onClicked,
                checkInViewModel?.checkInState ?: CheckInState.HIDDEN,
                checkInViewModel?.onBigButton ?: FlightCardBigButtonDefault,
                checkInViewModel?.onChangeCheckIn ?: FlightCardChangeCheckInDefault,
                viewModel.expanded,
                viewModel.onExpandClick,
            )
        }
    }
}
