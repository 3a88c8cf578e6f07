/*
 * Click action that returns to the My Trips tab by passing that tab to the profile view model's
 * navigation backOrNavigate call.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel

private class NavigateToMyTrips2(
    private val viewModel: MyProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigation.backOrNavigate(TabScreen.MyTrips)
    }
}
