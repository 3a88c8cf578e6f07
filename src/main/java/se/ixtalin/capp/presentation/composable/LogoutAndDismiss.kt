/*
 * Logout action that asks the profile view model to log out, then closes the pop-up alert by
 * passing null.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

private class LogoutAndDismiss(
    private val viewModel: MyProfileViewModel,
    private val showPopUpAlert: (PopUpAlertData?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLogout()
        showPopUpAlert(null)
    }
}
