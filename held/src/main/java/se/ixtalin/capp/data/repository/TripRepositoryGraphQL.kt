package se.ixtalin.capp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import se.ixtalin.capp.domain.graphql.extensions.booking
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.trip.TripModel
import se.ixtalin.capp.domain.repository.TripRepository
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager

/**
 * GraphQL-backed implementation of [TripRepository].
 */
class TripRepositoryGraphQL(
    private val graphQL: GraphQLManager
) : TripRepository {

    val log: TimberLogger by TimberLoggerProperty(null)

    override suspend fun fetch(params: TripRepository.RetrievalParams): Result<TripModel> {
        log.d("Fetch trip, reservationCode: ${params.reservationCode}")
        // Stays this error if the flow completes without a non-null fragment, e.g. when it emits
        // nothing at all.
        var result: Result<TripModel> = Result.Error("Booking not found") // Pessimistic initialiser
        graphQL.booking(params.reservationCode, true)
            .catch { e -> result = Result.Error(e.message ?: e.toString()) }
            .flowOn(Dispatchers.IO)
            .collect { fragment ->
                if (fragment != null) {
                    // Null fragments leave the previous result in place, so the last non-null
                    // fragment collected is the one returned.
                    result = Result.Success(fragment.toTripModel())
                }
            }
        return result
    }

    override fun get(params: TripRepository.RetrievalParams): Flow<Result<TripModel>> {
        log.d("Get trip, reservationCode: ${params.reservationCode}")
        return graphQL.booking(params.reservationCode)
            .flowOn(Dispatchers.Default)
            .catch { e -> Result.Error(e.message ?: e.toString()) }
            .mapNotNull { fragment ->
                when (fragment) {
                    // A missing booking is emitted as an error item, so collectors see it and the
                    // flow keeps running for later emissions.
                    null -> Result.Error("Booking not found")
                    else -> Result.Success(fragment.toTripModel())
                }
            }
    }

    override suspend fun remove(params: RepositoryRemovalParams) {
        log.i("Tried to remove trip with params: $params")
    }
}
