/*
 * Reacts to app-state, bookings-refresh and token-update broadcasts by waiting for the Firebase
 * token task. It then schedules PushUpdateDeviceWorker with the device id and token, to run once a
 * network connection exists. Callers register the receiver with the filter from intentFilter, and
 * the two provider interfaces supply the id and the token task.
 */
package se.ixtalin.capp.background.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.android.gms.tasks.Task

import se.ixtalin.capp.background.workers.PushUpdateDeviceWorker

class FirebaseUpdateReceiver(
    private val deviceIdProvider: DeviceIdProvider,
    private val firebaseTokenProvider: FirebaseTokenProvider
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val onCompleted: (Task<String>) -> Unit = { task ->
            if (task.isComplete && task.isSuccessful) {
                val dataBuilder = workDataOf(
                    "deviceId" to deviceIdProvider.id,
                    "firebaseToken" to task.result)

                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val request = OneTimeWorkRequestBuilder<PushUpdateDeviceWorker>()
                    .setInputData(dataBuilder)
                    .setConstraints(constraints)
                    .build()

                // Using REPLACE under one fixed name means a burst of broadcasts leaves only the
                // newest request pending.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "PushUpdateDeviceServiceJob",
                    ExistingWorkPolicy.REPLACE,
                    request)
            }
        }

        firebaseTokenProvider.id.continueWith(onCompleted)
    }

    /**
     * Each read builds a new filter with the three actions, and onReceive handles all of them the
     * same way.
     */
    val intentFilter: IntentFilter
        get() {
            val intentFilter = IntentFilter()
            intentFilter.addAction("action_app_state_updated")
            intentFilter.addAction("action_bookings_refresh_completed")
            intentFilter.addAction("action_firebase_token_updated")
            return intentFilter
        }

    interface DeviceIdProvider {
        val id: String
    }

    interface FirebaseTokenProvider {
        val id: Task<String>
    }

}
