/*
 * Builds the intents that open the feedback screen and, on creation, reads an optional parcel from
 * the launching intent to pass its analytics tag and booking number to the view model before
 * showing the composable page. Callers start it through either newIntent overload. Without a
 * parcel, the view model receives two nulls. The page's close callback finishes the activity.
 */
package se.ixtalin.capp.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel

import se.ixtalin.capp.presentation.composable.FeedbackPage

import travel.nltg.common.composable.theme.NltgTheme

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    companion object {

        /**
         * The parcel-taking newIntent writes under this key and getFeedbackParcel reads under it,
         * so both must use the same value.
         */
        private const val KEY_FEEDBACK_TOPIC_MODEL = "se.ixtalin.capp.feedback-topic"

        fun newIntent(context: Context?, feedbackParcel: FeedbackParcel): Intent {
            val intent = newIntent(context)
            intent.putExtra(KEY_FEEDBACK_TOPIC_MODEL, feedbackParcel)

            return intent
        }

        fun newIntent(context: Context?): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }

    private val feedbackPageViewModel: FeedbackPageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val feedbackParcel = getFeedbackParcel()
        // onCreate runs again when the activity is recreated, and the intent is kept, so the same
        // extra info is passed in again.
        feedbackPageViewModel.setExtraInfo(feedbackParcel?.analyticsTag, feedbackParcel?.bookingNr)

        setContent {
            NltgTheme {
                FeedbackPage(feedbackPageViewModel) {
                    finish()
                }
            }
        }
    }

    private fun getFeedbackParcel(): FeedbackParcel? {
        // A missing extra returns null at once instead of asking the system for it.
        if (!intent.hasExtra(KEY_FEEDBACK_TOPIC_MODEL)) {
            return null
        }

        // The typed getParcelableExtra overload exists only from API 33 on, so older devices use
        // the deprecated untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_FEEDBACK_TOPIC_MODEL, FeedbackParcel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(KEY_FEEDBACK_TOPIC_MODEL)
        }
    }
}
