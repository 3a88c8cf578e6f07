/*
 * Loads start page content once, when the view model is created, by collecting a GraphQL query
 * flow in viewModelScope and exposing the result as Compose state in data. Errors thrown by the
 * flow and errors reported inside a response are handled the same way: existing non-empty data is
 * kept, and otherwise data becomes an empty list with NoContentStrings. The network monitor's
 * online state is passed through unchanged.
 */
package se.ixtalin.capp.presentation.viewmodel.start

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.feature.promotion.NoContentStrings
import travel.nltg.shared.feature.promotion.StartPageStateData
import travel.nltg.shared.feature.promotion.toStartPageStateData
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.StartPageQuery

class StartPageViewModel @Inject constructor(
    private val graphQL: GraphQLManager,
    networkMonitor: NetworkMonitor
) : ViewModel() {
    private val log: TimberLogger by TimberLoggerProperty()

    private val isOnline: StateFlow<Boolean> = networkMonitor.onlineState

    /**
     * Stays null until the first response or error is handled.
     */
    var data by mutableStateOf<StartPageStateData?>(null)

    init {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadData()
        }
    }

    /**
     * Returns the StateFlow itself rather than its current value, so callers can observe changes.
     */
    fun isOnline() = isOnline

    private suspend fun loadData() {
        graphQL.query(
            query = StartPageQuery(),
            useApqEnabled = false
        )
            .toFlow()
            .flowOn(Dispatchers.Default)
            .catch {
                log.e(it)
                // If it has cached data, do nothing else, return empty data otherwise
                if (
                    data != null &&
                    data?.list?.isEmpty() != true
                ) {
                    log.i("Network errors but has cached data")
                } else {
                    data = StartPageStateData(
                        strings = NoContentStrings(),
                        list = emptyList(),
                    )
                    // Once catch runs the upstream flow has ended, so no later response can
                    // replace this empty state.
                    return@catch
                }
            }
            .collect { response ->
                if (response.hasErrors()) {
                    // If it has cached data, do nothing else, return empty data otherwise
                    if (
                        data != null &&
                        data?.list?.isEmpty() != true
                    ) {
                        log.i("Network errors but has cached data")
                        // Only skips this emission; collection continues, and a later error-free
                        // response can still update data.
                        return@collect
                    } else {
                        data = StartPageStateData(
                            strings = NoContentStrings(),
                            list = emptyList(),
                        )
                        return@collect
                    }
                }
                // Each error-free emission replaces data entirely.
                data = with(response) {
                    dataAssertNoErrors.toStartPageStateData(
                    )
                }
            }
    }
}
