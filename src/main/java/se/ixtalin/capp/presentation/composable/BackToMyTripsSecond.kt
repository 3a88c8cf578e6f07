/*
 * Navigation callback, identical in behaviour to BackToMyTripsFirst, calling backOrNavigate with
 * the MyTrips tab on the view model's navigation.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel

private class BackToMyTripsSecond(private val viewModel: EditProfileViewModel) : () -> Unit {
    override fun invoke() { viewModel.navigation.backOrNavigate(TabScreen.MyTrips) }
}
