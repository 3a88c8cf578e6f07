/*
 * A click callback for the feedback entry that opens the feedback screen, tagged with the account
 * analytics tag, when online, and otherwise calls the offline-message hook.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context

import se.ixtalin.capp.presentation.activity.FeedbackActivity
import se.ixtalin.capp.presentation.activity.FeedbackParcel

import travel.nltg.shared.analytics.AnalyticsTag

class FeedbackOrOfflineAction(
    private val isOnline: Boolean,
    private val context: Context,
    private val showOfflineMessage: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Connectivity is fixed when the object is built, not checked at tap time.
        if (isOnline) {
            context.startActivity(
                FeedbackActivity.newIntent(
                    context,
                    FeedbackParcel(AnalyticsTag.MY_ACCOUNT.tag)
                )
            )
        } else {
            showOfflineMessage.invoke()
        }
    }

}
