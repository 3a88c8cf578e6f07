/*
 * Edit-profile action that, when online, sends the view model's navigation controller to the
 * EditProfile route and otherwise shows the offline message, using the isOnline value given at
 * construction.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

internal class OpenEditProfile(
    private val isOnline: Boolean,
    private val viewModel: MyProfileViewModel,
    private val showOfflineMessage: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isOnline) {
            viewModel.navigation.controller().navigate("EditProfile")
        } else {
            showOfflineMessage()
        }
    }
}
