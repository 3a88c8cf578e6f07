/*
 * Preview blocks for the main app shell. One renders the loaded main screen from preview strings
 * and link data, with a fresh nav controller, online, logged out and zero unread messages. The
 * other renders the tab bar alone.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import se.ixtalin.capp.presentation.composable.navigation.TabBar
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.MainScreenData

/**
 * Starts offline-free and logged out, with no stored environment and no unread messages.
 */
internal val mainScreenLambda1: @Composable () -> Unit = {
    MainAppLoaded(
        data = MainScreenData(
            strings = previewStrings,
            linkScreensData = linkListDataPreview
        ),
        navController = rememberNavController(),
        isOnline = true,
        isLoggedIn = false,
        urlItemUtil = previewUrlUtil,
        unreadMessages = 0
    )
}
/**
 * Start is the selected route, and navigate is a no-op, so tapping a tab changes nothing here.
 */
internal val mainScreenLambda2: @Composable () -> Unit = {
    TabBar(
        strings = previewStrings,
        route = TabScreen.Start,
        navigate = {},
        numberOfUnreadNewsMessages = 0
    )
}
