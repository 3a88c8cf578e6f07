/*
 * Backs a feedback button for data binding. A click logs an analytics event, then publishes an
 * OpenFeedback action wrapped in Event through LiveData for the UI to observe.
 */
package se.ixtalin.capp.presentation.viewmodel.fab

import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import travel.nltg.shared.analytics.AnalyticsTag

class FABArrayViewModel(
    val analytics: AnalyticsManager,
    val reservationCode: String,
    val leaveFeedbackText: String
) : BaseObservable() {

    private val eventsData = MutableLiveData<Event<UiAction>>()
    /**
     * Observers get a read-only view, while only this class writes eventsData.
     */
    val events: LiveData<Event<UiAction>> get() = eventsData

    val leaveFeedbackClick = View.OnClickListener {
        analytics.trackEvent(AnalyticsTag.MY_ACCOUNT__SETTINGS__GIVE_FEEDBACK.tag)
        // Setting value directly requires the main thread, where click listeners run.
        eventsData.value = Event(UiAction.OpenFeedback)
    }
}
