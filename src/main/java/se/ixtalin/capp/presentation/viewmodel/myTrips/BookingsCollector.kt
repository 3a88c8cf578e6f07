/*
 * Turns each emitted list of booking fragments into the view model's trip data, replacing the
 * previous state.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import kotlinx.coroutines.flow.FlowCollector
import se.ixtalin.capp.domain.graphql.extensions.toMyTripsData
import travel.nltg.shared.graphql.fragment.BookingFragment

class BookingsCollector(private val model: MyTripsViewModel) : FlowCollector<List<BookingFragment>> {

    override suspend fun emit(value: List<BookingFragment>) {
        // The debug flag is read anew on every emission.
        model.state = value.toMyTripsData(model.appState.isDebug())
    }
}
