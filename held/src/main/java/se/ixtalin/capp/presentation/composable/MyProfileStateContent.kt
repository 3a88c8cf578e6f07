package se.ixtalin.capp.presentation.composable

import android.content.Context

import androidx.compose.runtime.Composable

import se.ixtalin.capp.domain.interactor.util.getVersionText
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

import travel.nltg.common.composable.LoadingPageSpinner

/**
 * Every action gets the same isOnline value and offline callback, so all profile actions agree on
 * connectivity within one composition.
 */
class MyProfileStateContent(
    private val state: MyProfileViewModel.MyProfileState,
    private val viewModel: MyProfileViewModel,
    private val context: Context,
    private val isOnline: Boolean,
    private val showOfflineMessage: () -> Unit
) {


    @Composable
    fun invoke() {
        // Only Loading and Data render; any other state renders nothing.
        when (state) {
            is MyProfileViewModel.MyProfileState.Loading -> {
                LoadingPageSpinner()
            }
            is MyProfileViewModel.MyProfileState.Data -> {
                // The logout entry has no online check, so it navigates even offline. The logout
                // intro reuses the tracking consent header string.
                MyProfile(
                    data = state.data,
                    updateSubscriptionError = viewModel.newsLetterUpdateError,
                    newsLetterSubscribedStatus = viewModel.newsLetterSwitchValue,
                    onEditProfile = ProfileDetailsAction(
                        isOnline = isOnline,
                        viewModel = viewModel,
                        showOfflineMessage = showOfflineMessage
                    ),
                    logoutIntro = state.data.strings.trackingConsentHeader,
                    onNewsletterChanged = NewsLetterAction(
                        isOnline = isOnline,
                        viewModel = viewModel,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onChooseSettings = ProfileSettingsAction(
                        isOnline = isOnline,
                        context = context,
                        state = state,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onChangeOrSetPassword = ProfileSecurityAction(
                        isOnline = isOnline,
                        context = context,
                        state = state,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onSendFeedback = FeedbackOrOfflineAction(
                        isOnline = isOnline,
                        context = context,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onLogout = TrackingConsentAction(viewModel = viewModel),
                    versionInfo = context.getVersionText(viewModel.selectedUrlItem),
                )
            }
            else -> {
            }
        }
    }
}
