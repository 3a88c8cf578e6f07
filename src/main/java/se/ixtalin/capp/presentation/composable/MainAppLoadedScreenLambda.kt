package se.ixtalin.capp.presentation.composable

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import se.ixtalin.capp.presentation.composable.navigation.NavigationTarget

private class MainAppLoadedScreenLambda(val navHost: NavHostController) : (NavigationTarget) -> Unit {
    override fun invoke(screen: NavigationTarget) {
        // Drops the current entry first, so the new screen replaces it instead of stacking above
        // it.
        navHost.popBackStack()
        navHost.navigate(screen.name) {
            // Pop up to the start destination of the graph to
            // avoid building up a large stack of destinations
            // on the back stack as users select items
            popUpTo(navHost.graph.findStartDestination().id) {
                // Saves the state of popped destinations so restoreState can bring it back. The
                // start destination itself stays on the stack.
                saveState = true
                inclusive = false
            }
            // Avoid multiple copies of the same destination when
            // reselecting the same item
            launchSingleTop = true
            // Restore state when reselecting a previously selected item
            restoreState = true
        }
    }
}
