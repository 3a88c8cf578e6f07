/*
 * Loads climate guide data through a ClimateGuideManager and exposes it as a Compose-backed
 * ClimateGuideState that the page reads with getState. Each retry sets Loading, then collects the
 * manager's flow, storing every value in lastData and publishing it as Data. If the flow fails,
 * the last good data is shown again, or Error when there is none.
 */
package se.ixtalin.capp.presentation.viewmodel.climateGuide

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.feature.climateguide.ClimateData
import travel.nltg.shared.feature.climateguide.ClimateGuideManager

class ClimateGuideViewModel @Inject constructor(networkMonitor: NetworkMonitor, val navigation: Navigation) : ViewModel() {
    private val log by TimberLoggerProperty(null)

    // Internal

    private val climateGuideManager = ClimateGuideManager()

    /**
     * Most recent successful result, kept across retries so that a later failure can fall back to
     * it.
     */
    private var lastData: ClimateData? = null

    // Channels

    private val onlineState = networkMonitor.onlineState

    // UI state

    private val stateHolder = mutableStateOf<ClimateGuideState>(ClimateGuideState.Loading)

    init {
        // Starts the first load when the view model is created, so the page does not have to call
        // retry itself.
        retry()
    }

    /**
     * Loads the climate guide; the page calls it again after an error.
     */
    fun retry() {
        viewModelScope.launch {
            setState(ClimateGuideState.Loading)
            climateGuideManager.retrieve()
                .catch { e ->
                    log.e(e)
                    setState(errorStateIfNoData())
                }
                .collect { data ->
                    lastData = data
                    setState(ClimateGuideState.Data(data))
                }
        }
    }

    fun isOnline(): StateFlow<Boolean> = onlineState

    fun onClose() = navigation.backOrNavigate(TabScreen.MyTrips)

    private fun setState(state: ClimateGuideState) {
        stateHolder.value = state
    }

    fun getState(): ClimateGuideState {
        return stateHolder.value
    }

    /**
     * After one good load, a failure publishes the old data as Data again instead of Error; when
     * the first load fails, lastData is still null and Error is returned.
     */
    private fun errorStateIfNoData(): ClimateGuideState {
        lastData?.let {
            log.i("Using old data for climate guide")
            return ClimateGuideState.Data(it)
        }

        return ClimateGuideState.Error
    }

    sealed class ClimateGuideState {
        object Loading : ClimateGuideState()
        object Error : ClimateGuideState()
        data class Data(val data: ClimateData) : ClimateGuideState()
    }
}
