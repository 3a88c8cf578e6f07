package se.ixtalin.capp.presentation.viewmodel.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import se.ixtalin.capp.analytics.AnalyticsManager

/**
 * A [BaseLifecycleViewModel] whose screen tracking is triggered by its host's lifecycle:
 * whenever the host resumes, [analyticsScreenTag] is passed to [logAnalyticsScreenEvent].
 */
abstract class BaseAnalyticsViewModel(protected val analytics: AnalyticsManager) :
    BaseLifecycleViewModel(), DefaultLifecycleObserver {

    /**
     * The screen tag that will be passed to [logAnalyticsScreenEvent], whenever the
     * host resumes.
     */
    abstract val analyticsScreenTag: String

    /**
     * Overrides base logic that does nothing in a [DefaultLifecycleObserver]
     */
    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, so coming back to the screen logs the screen again.
        logAnalyticsScreenEvent(analyticsScreenTag)
    }

    abstract fun logAnalyticsScreenEvent(screenTag: String)
}
