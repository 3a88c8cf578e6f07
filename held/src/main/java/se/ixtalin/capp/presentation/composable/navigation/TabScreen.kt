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
 * strings, whether the user is a guest, and a callback that switches to another tab.
 */
enum class TabScreen(
    @DrawableRes
    val icon: Int,
    override val deepLinkIdentifier: String,
    override val analyticsTag: AnalyticsTag,
    val showLogoHeader: Boolean = false,
    val menuAction: (@Composable (MainScreenStrings, isGuest: Boolean, negotiate: (TabScreen) -> Unit) -> Unit)? = null,
) : NavigationTarget {
    Start(
        icon = R.drawable.nltg_user_interface_house_home,
        deepLinkIdentifier = "promotions",
        analyticsTag = AnalyticsTag.PROMOTION,
        showLogoHeader = true,

        menuAction = { model, isGuest, _ ->
            if (isGuest) {
                // Only guests get the loyalty button. Its badge shows loyaltyAlertsCount.
                BadgedActionButton(
                    badgeCount = model.loyaltyAlertsCount,
                    onClick = model.showLoyalty::invoke,
                    icon = R.drawable.nltg_travel_diamond_stars,
                    iconContentDescription = stringResource(R.string.nltg_aria_apply_loyalty_card),
                )
            }
        },
    ),
    Inspiration(
        icon = R.drawable.nltg_travel_globe,
        deepLinkIdentifier = "inspiration",
        analyticsTag = AnalyticsTag.INSPIRATION,

        menuAction = { _, _, _ ->
            if (BuildConfig.ENABLE_INSPIRATION_PAGE) {
                ActionButton(
                    onClick = {  },
                    icon = R.drawable.i_sort_desc,
                    iconContentDescription = stringResource(R.string.nltg_aria_sort_descending),
                )
            }
        }
    ),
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
    MyTrips(
        icon = R.drawable.ic_custom_tab_navigation_my_trips,
        deepLinkIdentifier = "myTrips",
        analyticsTag = AnalyticsTag.MY_TRIPS,

        menuAction = { model, isGuest, negotiate ->
            if (isGuest) {
                // Guests get a single text button that switches to the Inbox tab.
                ActionButton(
                    label = stringResource(R.string.nltg_in_lower_case),
                    onClick = { negotiate(Inbox) },
                )
            } else {
                // The payment-options button is left out on rooted devices.
                if (!model.isDeviceRooted) {
                    ActionButton(
                        icon = R.drawable.credit_card_icon,
                        iconContentDescription = stringResource(R.string.nltg_payments),
                        onClick = model.goPaymentOptions
                    )
                }
                // Non-guests always get the reminder and price-alert buttons, each badged with its
                // own count.
                BadgedActionButton(
                    badgeCount = model.tripReminderAlertsCount,
                    onClick = model.showReminder::invoke,
                    icon = R.drawable.ic_custom_tab_navigation_reminder,
                    iconContentDescription = stringResource(R.string.nltg_aria_open_reminder),
                )
                BadgedActionButton(
                    badgeCount = model.priceAlertsCount,
                    onClick = model.showPriceAlerts::invoke,
                    icon = R.drawable.ic_custom_tab_navigation_price_alert,
                    iconContentDescription = stringResource(R.string.nltg_aria_open_price_alerts),
                )
            }
        },
    ),
}
