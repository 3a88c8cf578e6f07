/*
 * Loads the forecast page through GraphQL and exposes it as Compose-observable state for the
 * booking and resort carried by a parcel. setExtraInfo must be called before fetchState; without a
 * parcel the state goes straight to Error. Every emission of the query flow updates the state. The
 * last successful ForecastData is kept, so later failures keep showing it instead of an error.
 */
package se.ixtalin.capp.presentation.viewmodel.weather

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import se.ixtalin.capp.presentation.activity.ForecastActivity
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.ForecastPageQuery
import travel.nltg.shared.graphql.GraphQLManager

class ForecastViewModel @Inject constructor(
    private val graphQL: GraphQLManager
) : ViewModel() {
    private val log: TimberLogger by TimberLoggerProperty(null)
    /**
     * Backed by Compose state so readers recompose on change; only this class writes it.
     */
    var state: ForecastState by mutableStateOf(
        ForecastState.Loading
    )
        private set

    private var lastData: ForecastData? = null
    private var parcel: ForecastActivity.ForecastParcel? = null

    fun setExtraInfo(parcel: ForecastActivity.ForecastParcel) {
        this.parcel = parcel
    }

    /**
     * Each call resets the state to Loading and launches a new collection in viewModelScope,
     * returning its Job.
     */
    fun fetchState() = viewModelScope.launch {
        state = ForecastState.Loading

        // Copied into a local so the smart cast to non-null holds inside the coroutine.
        val parcel = parcel
        if (parcel != null) {

            graphQL.queryCacheAndNetwork(ForecastPageQuery())
                .toFlow()
                .flowOn(Dispatchers.Default)
                .catch {
                    log.w(it, "Error fetching forecast data")
                    // A flow error ends collection; the state falls back to the cached data if
                    // there is any.
                    state = errorStateIfNoData()
                }
                .collect {
                    state = if (it.hasErrors()) {
                        log.w("Error fetching forecast data, no data")
                        errorStateIfNoData()
                    } else {
                        val forecastData =
                            it.dataAssertNoErrors.toForecastData(parcel.bookingNumber, parcel.resortCode)
                        if (forecastData == null) {
                            log.w("Error parsing forecast data")
                            errorStateIfNoData()
                        } else {
                            lastData = forecastData
                            ForecastState.Data(forecastData)
                        }
                    }
                }
        } else {
            log.w("Missing parcel, closing")
            state = ForecastState.Error
        }
    }

    /**
     * Returns Data with the last good result when one exists, otherwise Error.
     */
    private fun errorStateIfNoData() = lastData?.let {
        log.i("Using old data")
        ForecastState.Data(it)
    } ?: ForecastState.Error

    sealed class ForecastState {
        data class Data(val data: ForecastData) : ForecastState()

        object Error : ForecastState()
        object Loading : ForecastState()
    }
}
