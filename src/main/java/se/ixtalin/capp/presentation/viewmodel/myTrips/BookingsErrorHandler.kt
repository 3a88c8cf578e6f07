/*
 * Forwards failures from the bookings query flow to the view model's exception handling.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.BookingsQuery

class BookingsErrorHandler(private val model: MyTripsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<ApolloResponse<BookingsQuery.Data>>, e: Throwable) {
        // The collector is ignored; only the throwable is passed on.
        model.handleException(e)
    }
}
