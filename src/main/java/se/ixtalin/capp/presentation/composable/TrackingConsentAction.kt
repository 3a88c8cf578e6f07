/*
 * A click callback that sends the view model's navigation controller to the tracking-consent
 * route, with no online check.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

class TrackingConsentAction(
    private val viewModel: MyProfileViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigation.controller().navigate("TrackingConsent")
    }

}
