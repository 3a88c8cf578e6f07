/*
 * Chooses what the profile screen draws from the view model state: a spinner while loading, the
 * profile with its click handlers once data exists, and nothing for any other state. Every
 * online-gated handler gets the same isOnline snapshot and offline hook, so they all agree on
 * connectivity for one composition.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context

import androidx.compose.runtime.Composable

import se.ixtalin.capp.domain.interactor.util.getVersionText
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

import travel.nltg.common.composable.LoadingPageSpinner

/**
 * Holds one state and one connectivity value, so a new instance is needed for the screen to
 * reflect a changed state or network.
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
        // Smart casts on state work because it is a private read-only property, and that is what
        // lets the Data branch read state.data.
        when (state) {
            is MyProfileViewModel.MyProfileState.Loading -> {
                LoadingPageSpinner()
            }
            is MyProfileViewModel.MyProfileState.Data -> {
                // The tracking settings entry has no online check, so it navigates even offline.
                // Its header is the tracking consent header string.
                MyProfile(
                    data = state.data,
                    newsLetterUpdateError = viewModel.newsLetterUpdateError,
                    newsLetterSwitchValue = viewModel.newsLetterSwitchValue,
                    onEditProfile = OpenEditProfile(
                        isOnline = isOnline,
                        viewModel = viewModel,
                        showOfflineMessage = showOfflineMessage
                    ),
                    consentHeader = state.data.strings.trackingConsentHeader,
                    onNewsLetterSwitch = NewsletterToggle(
                        isOnline = isOnline,
                        viewModel = viewModel,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onPrivacyPolicy = OpenPrivacyPolicy(
                        isOnline = isOnline,
                        context = context,
                        state = state,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onCustomerSupport = OpenCustomerService(
                        isOnline = isOnline,
                        context = context,
                        state = state,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onFeedback = FeedbackOrOfflineAction(
                        isOnline = isOnline,
                        context = context,
                        showOfflineMessage = showOfflineMessage
                    ),
                    onTrackingSettings = TrackingConsentAction(viewModel = viewModel),
                    versionText = getVersionText(context, viewModel.selectedUrlItem),
                )
            }
            else -> {
            }
        }
    }
}
