/*
 * Turns a reservation code into a stream of localized flight details for one direction of travel.
 * perform looks up the booking identifier, then streams transport lists from the composite
 * repository for that booking. From each list it picks the first transport with a flight in the
 * requested direction and converts it using localizations fetched at that moment. An Error from
 * any step is passed on unchanged, and results equal to the last one emitted are dropped.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.domain.model.booking.flight.FlightDetailsModel
import se.ixtalin.capp.domain.model.booking.flight.toFlightDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.TransportCompositeRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

import travel.nltg.shared.graphql.GraphQLManager

/**
 * Loads the flight details of a booking, localized.
 */
@Suppress("LongParameterList")
class FlightUseCase(
    private val transportRepository: TransportCompositeRepository,
    private val localizationsUseCase: LocalizationsUseCase,
    private val graphQL: GraphQLManager
) : ArgUseCase<Flow<Result<FlightDetailsModel>>, FlightUseCase.FlightRetrievalParam> {

    override fun perform(params: FlightRetrievalParam): Flow<Result<FlightDetailsModel>> {
        // flowOn moves only the identifier lookup onto Dispatchers.Default. A null identifier ends
        // in a single error and the repository is never called. Under flatMapLatest, each emitted
        // identifier starts its own repository flow, and the earlier one is cancelled.
        val repositoryFlow = graphQL.bookingIdentifier(params.reservationCode)
            .flowOn(Dispatchers.Default)
            .flatMapLatest { identifier ->
                if (identifier == null) flowOf(Result.Error("No booking found"))
                else transportRepository.getFromComposite(
                    TransportCompositeRepository.RetrievalParams.Retrieve(params.reservationCode, identifier.bookingUrl))
            }

        // Each repository emission maps to exactly one result. An Error passes through as is, and
        // a Success goes through verifyMatchingFlight and then convertWithLocalizations.
        // distinctUntilChanged then drops a result equal to the one before it, so repeated
        // identical repository data is emitted only once.
        return repositoryFlow.map { result ->
            when (result) {
                is Result.Success -> {
                    when (val matchedFlight = verifyMatchingFlight(params, result.value)) {
                        is Result.Success -> convertWithLocalizations(params, matchedFlight.value)
                        is Result.Error -> matchedFlight
                    }
                }
                is Result.Error -> result
            }
        }
        .distinctUntilChanged()
    }

    /**
     * Checks whether the list holds a leg in the requested direction: outFlight when isOutFlight
     * is true, homeFlight otherwise. An empty list, or one where no entry has that leg, yields an
     * Error.
     */
    internal fun verifyMatchingFlight(
        params: FlightRetrievalParam,
        transport: List<TransportModel>
    ): Result<TransportModel> {
        // For example, with isOutFlight true, suppose the list's first entry has an empty
        // outFlight and its second has one; then the second entry is chosen and later entries are
        // ignored.
        val validFlight = transport.firstOrNull { transportModel ->
            if (params.isOutFlight) transportModel.outFlight.isNotEmpty() else transportModel.homeFlight.isNotEmpty()
        }
        return if (validFlight != null) Result.Success(validFlight)
        else Result.Error("No matching flights in Transport list.")
    }

    /**
     * Calls localizationsUseCase.perform synchronously on every successful emission. On success it
     * builds the model from the localizations, direction and reservation code. A localization
     * Error is returned instead, and the transport is discarded.
     */
    internal fun convertWithLocalizations(params: FlightRetrievalParam, transport: TransportModel):
            Result<FlightDetailsModel> {

        return when (val localizations = localizationsUseCase.perform()) {
            is Result.Success ->
                Result.Success(
                    transport.toFlightDetailsModel(
                        localizations.value,
                        params.isOutFlight,
                        params.reservationCode
                    )
                )

            is Result.Error -> localizations
        }
    }

    /**
     * The reservationCode drives both the identifier lookup and the repository request, while
     * isOutFlight selects the leg.
     */
    data class FlightRetrievalParam(
        val reservationCode: String, val isOutFlight: Boolean
    )
}
