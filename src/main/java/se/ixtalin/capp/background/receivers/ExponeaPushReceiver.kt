/*
 * Handles Exponea notification action broadcasts by reading the NotificationAction extra and
 * handing its URL to DeeplinkHelper, together with the injected app component and navigation. From
 * Android 13 the extra is read with the typed API; older versions use the untyped call.
 */
package se.ixtalin.capp.background.receivers

import android.content.Context
import android.content.Intent
import android.os.Build

import com.exponea.sdk.models.NotificationAction

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.navigation.deeplink.DeeplinkHelper
import se.ixtalin.capp.presentation.composable.navigation.Navigation

import timber.log.Timber

import travel.nltg.common.delegate.TimberLoggerProperty

@AndroidEntryPoint
class ExponeaPushReceiver : Hilt_ExponeaPushReceiver() {
    @Inject lateinit var appComponent: AppComponent
    @Inject lateinit var navigation: Navigation

    private val log by TimberLoggerProperty(null)
    private var actionData: NotificationAction? = null
    private var url: String? = null


    override fun onReceive(context: Context, intent: Intent) {

        // Hilt's base onReceive injects appComponent and navigation, so it must run before they
        // are used below.
        super.onReceive(context, intent)
        Timber.d("Exponea Push receiver in onReceive with intent: $intent and intent extras: ${intent.extras}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            actionData = intent.getSerializableExtra("notification_action", NotificationAction::class.java)
            log.i("actiondata: $actionData url: $url")
        } else {
            // The cast is a safe one, so a missing extra gives null here instead of throwing.
            actionData = intent.getSerializableExtra("notification_action") as? NotificationAction
            log.i("actiondata: $actionData url: $url")
        }
        // A missing action or URL passes null on to the deeplink helper.
        DeeplinkHelper.navigateWithDeeplink(actionData?.url, appComponent, navigation, context)
    }
}
