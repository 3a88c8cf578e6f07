/*
 * Applies each logged-in query response to the view model, then loads bookings. On failure, or
 * when data is null, it appends the response's error messages (or the general error text if there
 * are none) and reloads strings from the cached logged-out query. On success it clears errors,
 * copies links and localized strings from the response, and collects a bookings query flow through
 * BookingsErrorHandler and BookingsCollector. Because that collection suspends, emit returns only
 * after the bookings flow has finished. The last step depends on the response's source: a network
 * response starts the legacy refresh service, while a cached one only clears refreshing.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.isFromCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import travel.nltg.shared.graphql.BookingsQuery
import travel.nltg.shared.graphql.MyTripsLoggedInQuery

internal class LoggedinResponseCollector(
    private val viewModel: MyTripsViewModel,
    private val refresh: Boolean
) : FlowCollector<ApolloResponse<MyTripsLoggedInQuery.Data>> {

    override suspend fun emit(response: ApolloResponse<MyTripsLoggedInQuery.Data>) {
        if (response.hasErrors() || response.data == null) {
            // Errors build up rather than replacing each other: with ["a"] already shown and
            // response errors ["b", "c"], the list becomes ["a", "b", "c"]. A null-data response
            // that carries no errors adds only generalError.
            viewModel.errors = viewModel.errors + (response.errors?.map { it.message }
                ?: listOf(viewModel.generalError))
            viewModel.updateStringsFromStartupLoggedOutQueryCache()
        } else {
            val data = response.data!!
            // A successful response discards every earlier error, including those from previous
            // emissions.
            viewModel.errors = listOf()

            viewModel.privacyPolicyHref =
                data.settings.links.privacyPolicy.websiteFragment.href
            viewModel.booktripHref = data.settings.links.bookTrip.websiteFragment.href
            // This becomes the fallback message used by later failed responses.
            viewModel.generalError = data.localizations.myTripsLocalizationsFragment.errorTechnicalError
            viewModel.strings = data.localizations.myTripsLocalizationsFragment.toMyTripsStrings(
                data.settings.links.privacyPolicy.websiteFragment,
                data.settings.links.customerService.websiteFragment
            )
            (if (refresh) {
                // When refresh is true this branch is taken whatever the value of isOnline.
                viewModel.graphQL.query(BookingsQuery(), true)
            } else {
                // A null isOnline value counts as offline, so only the cache is read.
                if (viewModel.isOnline.value == true) {
                    viewModel.graphQL.queryCacheAndNetwork(BookingsQuery())
                } else {
                    viewModel.graphQL.queryCache(BookingsQuery())
                }
            }).toFlow()
                .flowOn(Dispatchers.Default)
                .catch(BookingsErrorHandler(viewModel)::invoke)
                .map { it.data?.bookings?.mapNotNull { it?.bookingFragment } ?: emptyList() }
                .collect(BookingsCollector(viewModel))
        }
        // This also runs after the error branch, so a cached failure still ends the refreshing
        // state.
        if (!response.isFromCache) viewModel.startLegacyRefreshService() else viewModel.refreshing =
            false
    }
}
