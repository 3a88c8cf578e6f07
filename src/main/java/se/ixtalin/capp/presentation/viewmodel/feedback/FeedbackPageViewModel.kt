package se.ixtalin.capp.presentation.viewmodel.feedback

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.feature.feedback.FeedbackData
import travel.nltg.shared.feature.feedback.FeedbackManager

class FeedbackPageViewModel @Inject constructor(
    val networkMonitor: NetworkMonitor,
    val authManager: AuthManager,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    /** The data for the FeedbackPage */
    var data by mutableStateOf<FeedbackData?>(null)

    /** The state of the FeedbackPage */
    var state by mutableStateOf(FeedbackState.LOADING)

    /** The anonymousSwitchValue for the feedback send in the FeedbackPage */
    var anonymousSwitchValue by mutableStateOf(false)
        private set

    /** The feedbackTextValue for the feedback send in the FeedbackPage */
    var feedbackTextValue by mutableStateOf("")
        private set

    /** If applicable, the user's booking number */
    private var bookingNr: String? = null

    private val feedbackManager = FeedbackManager()

    /** The email address of the user */
    var emailAddressValue by mutableStateOf("")

    private var fullName: String = ""

    private var fullAnalyticsTag = AnalyticsTag.FEEDBACK.tag

    init {
        analyticsManager.trackEvent(fullAnalyticsTag)

        viewModelScope.launch {
            // The two collections run as separate children so that a user flow that never
            // completes cannot hold back the feedback retrieval.
            launch {
                authManager.currentUser.collect {
                    emailAddressValue = it.email
                    fullName = it.fullName
                }
            }
            launch {
                feedbackManager.retrieve().catch {
                    // A failed retrieval ends the loading instead of crashing; without data the
                    // page has no texts to show.
                    state = FeedbackState.READY
                }.collect {
                    data = it
                    // Every emission sets READY, so the page stays LOADING until the first data
                    // arrives.
                    state = FeedbackState.READY
                }
            }
        }
    }

    /** We need to track extra data on top of the tracking the standard Analytics Enum value for the event */
    fun setExtraInfo(analyticsTag: String? = null, recBookingNr: String? = null) {
        // The page-specific tag is placed before the feedback tag, giving "<page tag> > <feedback
        // tag>", and is tracked again with that prefix.
        fullAnalyticsTag = if (analyticsTag != null) "$analyticsTag > " + AnalyticsTag.FEEDBACK.tag else AnalyticsTag.FEEDBACK.tag
        bookingNr = recBookingNr
        analyticsManager.trackEvent(fullAnalyticsTag)
    }

    fun onFeedbackInput(text: String) {
        feedbackTextValue = text
    }

    fun onEmailChange(text: String) {
        emailAddressValue = text
    }

    fun onAnonymousSwitch() {
        anonymousSwitchValue = !anonymousSwitchValue
    }

    /**
     * Returns to the form without resending; the typed text and switch value are kept.
     */
    fun onTryAgain() {
        state = FeedbackState.READY
    }

    fun onSendFeedback() = viewModelScope.launch {
        state = FeedbackState.LOADING

        // Anonymous feedback carries only the SDK version prefix and the text, with no email, name
        // or booking number.
        val flow = if (anonymousSwitchValue) {
            feedbackManager.send(
                feedback = "[SDK Version: ${android.os.Build.VERSION.SDK_INT}]\n${feedbackTextValue}",
                source = fullAnalyticsTag
            )
        } else {
            feedbackManager.send(
                feedback = if (!bookingNr.isNullOrBlank()) {
                    "[SDK Version: ${android.os.Build.VERSION.SDK_INT}]\n[Booking Number: ${bookingNr}]\n${feedbackTextValue}"
                } else {
                    "[SDK Version: ${android.os.Build.VERSION.SDK_INT}]\n${feedbackTextValue}"
                },
                email = emailAddressValue,
                name = fullName,
                source = fullAnalyticsTag,
            )
        }

        // A thrown error and a false result both end in FAILED_TO_SEND.
        flow.catch {
            state = FeedbackState.FAILED_TO_SEND
        }.collect {
            state = if (it) FeedbackState.SUCCESS else FeedbackState.FAILED_TO_SEND
        }
    }
}
