/*
 * Customer service action that, when online, opens the customer service link and title from the
 * profile state in the web view activity, and otherwise shows the offline message.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel.MyProfileState

internal class OpenCustomerService(
    private val isOnline: Boolean,
    private val context: Context,
    private val state: MyProfileState,
    private val showOfflineMessage: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isOnline) {
            // The state must be MyProfileState.Data when this runs; the cast throws
            // ClassCastException for any other state.
            context.startActivity(
                WebViewActivity.getIntent(
                    context,
                    (state as MyProfileState.Data).data.customerService.href,
                    state.data.customerService.title,
                ),
            )
        } else {
            showOfflineMessage()
        }
    }
}
