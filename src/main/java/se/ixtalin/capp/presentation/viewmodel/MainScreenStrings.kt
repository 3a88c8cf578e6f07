/*
 * Bundles the main screen's display texts into one value and picks a tab's title from them.
 */
package se.ixtalin.capp.presentation.viewmodel

import se.ixtalin.capp.presentation.composable.navigation.NavigationTarget
import se.ixtalin.capp.presentation.composable.navigation.TabScreen

data class MainScreenStrings(
    val startTitle: String,
    val lmsTitle: String,
    val inboxTitle: String,
    val bookTripTitle: String,
    val inspirationTitle: String,
    val myTripsTitle: String,
    val offlineMessage: String,
    val errorOfflineHeader: String,
    val errorOfflineText: String,
    val popUpOkButton: String,
    val searchDescription: String,
    val settingsDescription: String
) {
    /**
     * Matches the target against the six TabScreen cases; a null screen or any other
     * NavigationTarget falls to else and yields null, so callers need a fallback title.
     */
    fun getTitle(screen: NavigationTarget?): String? = when (screen) {
        TabScreen.Start -> startTitle
        TabScreen.LMS -> lmsTitle
        TabScreen.Inbox -> inboxTitle
        TabScreen.BookTrip -> bookTripTitle
        TabScreen.Inspiration -> inspirationTitle
        TabScreen.MyTrips -> myTripsTitle
        else -> null
    }
}
