/*
 * Checks the backend for kill-switch popups and passes them on to the rest of the app.
 * executeAsync blocks its calling thread with runBlocking while it collects
 * KillSwitchManager.retrieve(). It filters the popups against ids stored by KillSwitchPersister
 * and sends the result as a local broadcast before reporting success. A failed retrieval is logged
 * and reported as failure.
 */
package se.ixtalin.capp.sync.job

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking
import se.ixtalin.capp.data.storage.sharedpreferences.KillSwitchPersister
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.feature.killswitch.KillSwitchData
import travel.nltg.shared.feature.killswitch.KillSwitchManager

/**
 * Responsible for checking the backend if the app should be locked out of the app
 */
class KillSwitchJob(private val context: Context) : BaseJob() {

    private val log: TimberLogger by TimberLoggerProperty<KillSwitchJob>(null)
    private val killSwitchManager = KillSwitchManager()

    override fun executeAsync(callback: Job.AsyncResultCallback) {
        runBlocking {
            killSwitchManager.retrieve()
                .catch { e ->
                    log.e("Failed to retrieve kill switch data " + e.message)
                    // This catch only covers errors from retrieve(); an exception from the
                    // persister or the broadcast in collect is not handled here.
                    callback.onFinish(false)
                }
                .collect { data ->
                    val dismissedIds = KillSwitchPersister(context).getKillSwitchDismissedIds()
                    // Drop popups the user already dismissed, unless they block the app
                    val mergedData = data.killSwitch.filter { killSwitchPopup ->
                        val identifier = killSwitchPopup.id
                        // For dismissed ids {A, B}, non-blocker A is dropped, blocker B is kept,
                        // and undismissed C is kept whatever its blocker flag.
                        val isBlocker = killSwitchPopup.blocker
                        (!dismissedIds.contains(identifier) || isBlocker)
                    }
                    log.d("Retrieved kill switch data " + mergedData)
                    // Sent on every successful retrieval, even when filtering leaves the list
                    // empty.
                    sendKillSwitchBroadcast(KillSwitchData(mergedData))
                    callback.onFinish(true)
                }
        }
    }

    private fun sendKillSwitchBroadcast(data: KillSwitchData) {
        // Receivers must register for this exact action and read the parcel from the key below;
        // LocalBroadcastManager only delivers within this app's process.
        val intent = Intent("action_kill_switch")
        intent.putExtra(
            "action_kill_switch_data",
            KillSwitchParcel.fromKillSwitchData(data)
        )
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun getAsyncOperationTimeout(): Long {
        // Two minutes, that is 120000 ms.
        return TimeUnit.MINUTES.toMillis(2)
    }

    override fun isRequiredJob(): Boolean {
        return false
    }
}
