/*
 * Chooses between a loading spinner and the feedback form, and wires the form's callbacks to the
 * view model, the web view screen and the host's pop-up and offline handlers. The form appears
 * only when the feedback data has strings and the state is not LOADING; in every other case a
 * spinner fills the page. The text, e-mail and anonymity values are read from the view model on
 * each composition, and edits go straight back to its handlers. Each link and submit action checks
 * isOnline first and calls showOfflineMessage instead when offline.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context
import androidx.compose.runtime.Composable
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackState
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.feature.feedback.FeedbackData

/**
 * Holds every input for one rendering; calling the instance like a function emits the composable
 * UI.
 */
internal class FeedbackPageContent(
    private val data: FeedbackData?,
    private val state: FeedbackState,
    private val viewModel: FeedbackPageViewModel,
    private val showPopUp: (PopUpAlertData?) -> Unit,
    private val onClose: () -> Unit,
    private val isOnline: Boolean,
    private val context: Context,
    private val showOfflineMessage: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Both conditions must hold: a null data, null strings or a LOADING state all fall through
        // to the spinner. The smart cast on data lets the lambdas below read its fields without
        // null checks.
        if (data?.strings != null && state != FeedbackState.LOADING) {
            FeedbackPageInternal(
                data = data,
                state = state,
                feedbackInput = viewModel.feedbackTextValue,
                emailAddress = viewModel.emailAddressValue,
                anonymousSwitchValue = viewModel.anonymousSwitchValue,
                onFeedbackInput = viewModel::onFeedbackInput,
                onEmailChange = viewModel::onEmailChange,
                onAnonymousSwitch = viewModel::onAnonymousSwitch,
                onPrivacyPolicy = {
                    if (isOnline) {
                        // Opens the privacy policy link in WebViewActivity with the feedback
                        // analytics screen id; isOnline is fixed for this instance and is not read
                        // again at tap time.
                        context.startActivity(
                            WebViewActivity.getIntent(
                                context = context,
                                url = data.privacyPolicy.href,
                                screenId = AnalyticsTag.FEEDBACK.tag,
                            ),
                        )
                    } else {
                        showOfflineMessage()
                    }
                },
                onCustomerSupport = {
                    if (isOnline) {
                        context.startActivity(
                            WebViewActivity.getIntent(
                                context = context,
                                url = data.customerService.href,
                                screenId = AnalyticsTag.FEEDBACK.tag,
                            ),
                        )
                    } else {
                        showOfflineMessage()
                    }
                },
                onSubmitButton = {
                    if (isOnline) {
                        // Blank text, such as only spaces, counts as empty and shows the error
                        // pop-up instead of sending.
                        if (viewModel.feedbackTextValue.isNotBlank()) {
                            viewModel.onSendFeedback()
                        } else {
                            // Only the OK button clears this pop-up through showPopUp(null).
                            // onButtonDismiss does nothing, so dismissing leaves it set.
                            showPopUp(
                                PopUpAlertData(
                                    title = data.strings.errorHeader,
                                    body = data.strings.emptyInputError,
                                    buttonConfirmText = data.strings.okButton,
                                    buttonDismissText = null,
                                    onButtonConfirm = { showPopUp(null) },
                                    onButtonDismiss = {},
                                ),
                            )
                        }
                    } else {
                        showOfflineMessage()
                    }
                },
                showPopUp = showPopUp,
                onTryAgain = viewModel::onTryAgain,
                onClose = onClose,
            )
        } else { LoadingPageSpinner() }
    }
}
