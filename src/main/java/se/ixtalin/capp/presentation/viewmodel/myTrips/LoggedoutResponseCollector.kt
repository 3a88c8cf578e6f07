/*
 * Applies each logged-out query response to the view model. An errored response appends its
 * messages, or the general error text, to the existing errors and reloads strings from the cached
 * logged-out query. Otherwise it copies the privacy policy link, the general error text and the
 * localized strings. Each response then clears refreshing, whether it came from cache or network.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.MyTripsLoggedOutQuery

internal class LoggedoutResponseCollector(
    private val viewModel: MyTripsViewModel
) : FlowCollector<ApolloResponse<MyTripsLoggedOutQuery.Data>> {
    override suspend fun emit(response: ApolloResponse<MyTripsLoggedOutQuery.Data>) {
        // Only the presence of errors is checked here, not whether data is null.
        if (response.hasErrors()) {
            viewModel.errors = viewModel.errors + (response.errors?.map { it.message }
                ?: listOf(viewModel.generalError))
            viewModel.updateStringsFromStartupLoggedOutQueryCache()
        } else {
            // Earlier errors are kept on success, unlike the logged-in collector, which clears
            // them.
            val data = response.dataAssertNoErrors
            viewModel.privacyPolicyHref = data.settings.links.privacyPolicy.websiteFragment.href
            viewModel.generalError = data.localizations.myTripsLocalizationsFragment.errorTechnicalError
            viewModel.strings = data.localizations.myTripsLocalizationsFragment.toMyTripsStrings(
                data.settings.links.privacyPolicy.websiteFragment,
                data.settings.links.customerService.websiteFragment
            )
        }
        // No refresh service is started here, whatever the response's source.
        viewModel.refreshing = false
    }
}
