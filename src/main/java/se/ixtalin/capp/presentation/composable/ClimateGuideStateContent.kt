package se.ixtalin.capp.presentation.composable

import android.content.Context

import androidx.compose.runtime.Composable

import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel

import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.shared.analytics.AnalyticsTag

/**
 * Handles the [state].
 *
 * It shows spinner [LoadingPageSpinner] based on [ClimateGuideState.Loading]
 * and main content based on [ClimateGuideState.Data].
 *
 * @param state current [ClimateGuideState] determined in viewmodel
 */
internal class ClimateGuideStateContent(
    private val state: ClimateGuideViewModel.ClimateGuideState,
    private val isOnline: Boolean,
    private val context: Context,
    private val showOfflineMessage: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Any state other than Loading or Data renders nothing.
        when (state) {
            is ClimateGuideViewModel.ClimateGuideState.Loading -> LoadingPageSpinner()
            is ClimateGuideViewModel.ClimateGuideState.Data -> ClimateGuidePageInternal(state.data, onDestination)
            else -> {
            }
        }
    }

    /**
     * Opens the destination [link] inside [WebViewActivity]
     *
     * If device is offline, it will show the offline message and won't open the link
     *
     * @param link that will be open.
     */
    private val onDestination: (link: String) -> Unit = { link ->
        if (isOnline) {
            // Only reached while online; the link opens in WebViewActivity.
            context.startActivity(
                WebViewActivity.getIntent(
                    context,
                    link,
                    AnalyticsTag.MY_ACCOUNT__PRIVACY_POLICY.tag
                )
            )
        } else {
            // Offline, the link is never opened; the user only sees the offline message.
            showOfflineMessage()
        }
    }
}
