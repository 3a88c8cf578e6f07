/*
 * Defines the app's tabs as enum constants that give an icon drawable, a deep-link identifier and
 * an analytics tag to NavigationTarget. A tab with a menuAction composes ActionButtons whose click
 * passes the owning tab to the caller's negotiate callback, so the caller decides what that action
 * does. Every menuAction shown ignores the isGuest argument. showLogoHeader is true only for
 * Start.
 */
package se.ixtalin.capp.presentation.composable.navigation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.ixtalin.capp.BuildConfig
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.MainScreenStrings
import travel.nltg.shared.analytics.AnalyticsTag

/**
 * Tab destinations. When set, menuAction draws the tab's action buttons. It receives the screen
 * strings, whether the user is logged in, and the callback that acts for a tab.
 */
enum class TabScreen(
    @DrawableRes
    val icon: Int,
    override val deepLinkIdentifier: String,
    override val analyticsTag: AnalyticsTag,
    val showLogoHeader: Boolean = false,
    val menuAction: (@Composable (MainScreenStrings, isGuest: Boolean, negotiate: (TabScreen) -> Unit) -> Unit)? = null,
) : NavigationTarget {
    /**
     * Declaration order sets each constant's ordinal and its place in entries, so reordering
     * changes any code that iterates the tabs.
     */
    Start(
        icon = R.drawable.nltg_user_interface_house_home,
        deepLinkIdentifier = "promotions",
        analyticsTag = AnalyticsTag.PROMOTION,
        showLogoHeader = true,

        // The search button; the callback opens free-text search for this tab.
        menuAction = { model, _, negotiate ->
            ActionButton(
                onClick = { negotiate(Start) },
                icon = R.drawable.search,
                iconContentDescription = model.searchDescription,
            )
        },
    ),
    /**
     * This menu composes nothing unless BuildConfig.ENABLE_INSPIRATION_PAGE is true at build time,
     * and it ignores the strings, the guest flag and negotiate.
     */
    Inspiration(
        icon = R.drawable.nltg_travel_globe,
        deepLinkIdentifier = "inspiration",
        analyticsTag = AnalyticsTag.INSPIRATION,

        menuAction = { _, _, _ ->
            if (BuildConfig.ENABLE_INSPIRATION_PAGE) {
                // The label comes from a string resource rather than MainScreenStrings;
                // stringResource can be called here only because menuAction is @Composable.
                ActionButton(
                    onClick = {  },
                    icon = R.drawable.i_sort_desc,
                    iconContentDescription = stringResource(R.string.nltg_aria_sort_descending),
                )
            }
        }
    ),
    /**
     * BookTrip, LMS and Inbox keep the defaults: no menuAction and no logo header, so they supply
     * no action buttons.
     */
    BookTrip(
        icon = R.drawable.nltg_travel_book,
        deepLinkIdentifier = "bookTrip",
        analyticsTag = AnalyticsTag.BOOK_TRIP,
    ),
    LMS(
        icon = R.drawable.ic_custom_tab_navigation_last_minute,
        deepLinkIdentifier = "lastMinute",
        analyticsTag = AnalyticsTag.LMS_START,
    ),
    Inbox(
        icon = R.drawable.notification_bell,
        deepLinkIdentifier = "inbox",
        analyticsTag = AnalyticsTag.MESSAGE_INBOX,
    ),
    /**
     * Like Start, this button passes its own tab to negotiate, which lets the caller tell the two
     * buttons apart by the tab it receives.
     */
    MyTrips(
        icon = R.drawable.ic_custom_tab_navigation_my_trips,
        deepLinkIdentifier = "myTrips",
        analyticsTag = AnalyticsTag.MY_TRIPS,

        // The settings button; the callback opens the profile page.
        menuAction = { model, _, negotiate ->
            ActionButton(
                onClick = { negotiate(MyTrips) },
                icon = R.drawable.settings,
                iconContentDescription = model.settingsDescription,
            )
        },
    ),
}
