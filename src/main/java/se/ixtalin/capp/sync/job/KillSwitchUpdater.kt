/*
 * Watches connectivity and starts a KillSwitchJob each time the device goes back online, one at a
 * time. The collector is launched from init on the IO dispatcher inside a new MainScope, so it
 * starts as soon as the updater is built. It stays tied to that scope rather than to any caller.
 */
package se.ixtalin.capp.sync.job

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor

data class KillSwitchUpdater(
    var networkMonitor: NetworkMonitor,
    var appstate: AppState,
) {
    /**
     * Set before the job starts and cleared in its completion callback, so online events that
     * arrive while a fetch is running are ignored.
     */
    private var isFetchingKillSwitches = false

    init {
        // Fetch kill switches each time the device comes back online; the initial state is skipped
        MainScope().launch(Dispatchers.IO) {
            networkMonitor.onlineState.drop(1)
                .collect {
                    if (it && !isFetchingKillSwitches) {
                        isFetchingKillSwitches = true

                        // The job is built with the application context taken from AppState.
                        val job = KillSwitchJob(
                            context = appstate.applicationContext
                        )
                        job.executeAsync {
                            isFetchingKillSwitches = false
                        }
                    }
                }
        }
    }
}
