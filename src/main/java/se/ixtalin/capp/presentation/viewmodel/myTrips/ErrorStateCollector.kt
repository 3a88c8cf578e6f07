package se.ixtalin.capp.presentation.viewmodel.myTrips

import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.GraphQLManager

class ErrorStateCollector(private val model: MyTripsViewModel): FlowCollector<GraphQLManager.ErrorState> {

    override suspend fun emit(value: GraphQLManager.ErrorState) {
        // Only SERVER_ERROR and TIMEOUT_ERROR add a message, and both go to the front of the list
        // so they show before older errors.
        when (model.graphQL.errorFlow.replayCache.first()) {
            GraphQLManager.ErrorState.SERVER_ERROR -> {
                // Server error. Add general error to list of errors to be shown in view
                val newErrors = model.errors.toMutableList()
                newErrors.add(0, model.generalError)
                model.errors = newErrors
            }
            GraphQLManager.ErrorState.TIMEOUT_ERROR -> {
                // Request timeout. Include message about that to show to the user
                val newErrors = model.errors.toMutableList()

                // Uses the general error while strings is null.
                val error = model.strings?.errorRequestTimeout ?: model.generalError

                newErrors.add(0, error)
                // The list is copied and reassigned, not changed in place, so the errors setter
                // runs.
                model.errors = newErrors
            }
            else -> {
                // Nothing to do for other states
            }
        }
    }
}
