/*
 * Stores the current URL item once, then suspends collecting GraphQL error states through
 * ErrorStateCollector.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

class UrlItemAndErrorCollector(private val model: MyTripsViewModel) {

    suspend operator fun invoke() {
        // Pick up the current url item
        model.selectedUrlItem = model.urlItemUtil.getUrlItem()

        model.graphQL.errorFlow.collect(ErrorStateCollector(model))
    }
}
