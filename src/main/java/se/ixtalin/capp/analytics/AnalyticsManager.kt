/*
 * Sends analytics events to Firebase as select-content events, but only while the app state's
 * tracking consent flag is true. The name-based overloads build an AnalyticsEvent and pass it to
 * the event overload. setEnabled switches Firebase collection on or off separately from the
 * consent check.
 */
package se.ixtalin.capp.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor

import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.analytics.AnalyticsEvent
import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.graphql.type.TravelStatus

class AnalyticsManager(
    val networkMonitor: NetworkMonitor,
    val appState: AppState,
) {

    private var firebaseAnalytics = Firebase.analytics
    private val log by TimberLoggerProperty(null)

    fun setEnabled(enabled: Boolean) {
        log.i("setEnabled to $enabled")
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    fun trackEvent(event: AnalyticsEvent) {
        log.d("Firebase try logging $event")

        // Consent is read on every call, so withdrawing it stops later events without calling
        // setEnabled.
        if (appState.trackingConsent.value) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                Bundle().apply {
                    putString("tag_name", event.tagName)
                    putBoolean("online", event.online)
                    // A null travel status is interpolated as the text "null", so the key is still
                    // sent.
                    putString("travel_status", "${event.travelStatus}")
                }
            )
            log.d("Firebase logging $event successful")
        } else {
            log.d("Firebase logging lacking user consent, no-op")
        }
    }

    fun trackEvent(name: String, travelStatus: TravelStatus? = null) {
        trackEvent(AnalyticsEvent(
            tagName = name,
            online = networkMonitor.isOnline(),
            travelStatus = travelStatus,
        ))
    }

    fun trackError(msg: String) =
        trackEvent(AnalyticsEvent(
            tagName = "${AnalyticsTag.ERROR.tag} > $msg",
        ))
}
