package se.ixtalin.capp.presentation.composable.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import javax.inject.Inject
import javax.inject.Singleton
import se.ixtalin.capp.analytics.AnalyticsManager
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

@Singleton
class Navigation @Inject constructor(
    private val analytics: AnalyticsManager,
) {
    private val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * Assigned only in initiateNavigation; calling any other member first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentNavHostController: NavHostController
    val navigationBundle = Bundle()

    /**
     * Suspends while collecting the back-stack flow, so it returns only when the calling coroutine
     * is cancelled.
     */
    suspend fun initiateNavigation(navHostController: NavHostController) {
        log.v("Setting new Nav Host Controller")
        currentNavHostController = navHostController
        // Track every destination change as an analytics event
        navHostController.currentBackStackEntryFlow.collect {
            // Routes that match no target name get no analytics event.
            it.destination.route?.let { route ->
                navigationTargetFromName(route)?.let { navigationTarget ->
                    analytics.trackEvent(navigationTarget.analyticsTag.tag, null)
                }
            }
        }
    }

    fun controller(): NavController = currentNavHostController

    fun hasBack(): Boolean = currentNavHostController.previousBackStackEntry != null
    fun back() {
        currentNavHostController.popBackStack()
    }
    /**
     * Pops when a previous entry exists, otherwise navigates to the target's route.
     */
    fun backOrNavigate(to: NavigationTarget) =
        if (hasBack()) back() else currentNavHostController.navigate(to.name)

    fun navigate(to: NavigationTarget) {
        log.d("navigate: to.name = ${to.name}")
        currentNavHostController.navigate(to.name)
    }
}
