package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import se.ixtalin.capp.presentation.composable.navigation.TabBar
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.MainScreenData

/**
 * Starts with no available data and no initial target; numberOfTabs is 3, the same as the TabBar
 * below.
 */
internal val mainScreenLambda1: @Composable () -> Unit = {
    MainAppLoaded(
        mainScreenData = MainScreenData(
            strings = previewStrings,
            linkScreensStrings = linkListDataPreview
        ),
        navController = rememberNavController(),
        initialHasAvailableData = false,
        shouldShowTabBar = true,
        initialTarget = null,
        numberOfTabs = 3
    )
}
/**
 * Start is the selected tab; the empty callback ignores taps on other tabs.
 */
internal val mainScreenLambda2: @Composable () -> Unit = {
    TabBar(
        stringTable = previewStrings,
        selectedScreen = TabScreen.Start,
        onTabNotSelected = {},
        numberOfTabs = 3
    )
}
