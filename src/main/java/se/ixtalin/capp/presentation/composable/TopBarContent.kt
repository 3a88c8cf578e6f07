/*
 * Builds the top bar for the current navigation target: a title looked up for that screen, an
 * optional logo, and menu actions from currentMenuAction, which depend on login state. Callers
 * construct it with the screen's state, then invoke it like a composable; each call passes these
 * values on to MainTopBar.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.composable.navigation.NavigationTarget
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.MainScreenData
import travel.nltg.common.composable.MainTopBar

internal class TopBarContent(
    private val data: MainScreenData,
    private val currentScreen: NavigationTarget,
    private val onClick: () -> Unit,
    private val isLoggedIn: Boolean,
    private val navController: NavController
    ) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The title may be null and is passed on as it is.
        val title: String? = data.strings.getTitle(currentScreen)
        // The logo is only shown on tab screens that ask for it.
        val painter: Painter? = (currentScreen as? TabScreen)
            ?.takeIf { it.showLogoHeader }
            ?.let { painterResource(R.drawable.nltg_actionbar_logo) }

        // Actions are rebuilt on every call from the values held by this instance.
        MainTopBar(
            title = title,
            logo = painter,
            onClick = onClick,
            actions = currentMenuAction(currentScreen, data, isLoggedIn, navController)
        )
    }
}
