/*
 * Gives a no-argument function that asks the view model's navigation to go back or navigate to the
 * MyTrips tab.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel

internal class NavigateToMyTrips(private val viewModel: ClimateGuideViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigation.backOrNavigate(TabScreen.MyTrips)
    }
}
