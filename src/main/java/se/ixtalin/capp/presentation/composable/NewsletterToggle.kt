/*
 * Newsletter switch action that calls the view model's toggle when online and shows the offline
 * message otherwise, using the isOnline value given at construction.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

internal class NewsletterToggle(
    private val isOnline: Boolean,
    private val viewModel: MyProfileViewModel,
    private val showOfflineMessage: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isOnline) {
            viewModel.onNewsLetterSwitch()
        } else {
            showOfflineMessage()
        }
    }
}
