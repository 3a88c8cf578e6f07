/*
 * Builds the bottom navigation from every TabScreen entry in declaration order, and compares each
 * tab with the current route to mark it selected. The caller owns navigation: this composable only
 * reports taps through navigate and redraws when route or the unread count changes. Labels come
 * from strings and fall back to the enum name when no title is found.
 */
package se.ixtalin.capp.presentation.composable.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import se.ixtalin.capp.presentation.viewmodel.MainScreenStrings
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.TextSize

/**
 * The bottom tab bar: one item per tab screen with its icon and title. Tapping a tab other than
 * [route] calls [navigate]; the inbox tab shows the number of unread messages.
 */
@Composable
internal fun TabBar(
    strings: MainScreenStrings,
    route: NavigationTarget,
    navigate: (TabScreen) -> Unit,
    numberOfUnreadNewsMessages: Int,
) {
    // The bar takes its colours from the shared theme; selected items switch to the primary colour
    // set below.
    BottomNavigation(
        backgroundColor = NltgColors.topAndBottomBarBackground,
        contentColor = NltgColors.text,
    ) {
        // A tap on the tab already shown is ignored, so navigate never receives the current tab.
        TabScreen.entries.forEach { tab ->
            BottomNavigationItem(
                selected = tab == route,
                onClick = { if (tab != route) navigate(tab) },
                icon = {
                    Box {
                        // The icon has no description because the label below it names the tab.
                        Icon(
                            painter = painterResource(tab.icon),
                            contentDescription = null,
                            modifier = Modifier.size(Measurement.iconSize),
                        )
                        // The badge appears only on the inbox tab and only for a positive count: 3
                        // shows "3" at the icon's top-end corner, while 0 shows nothing.
                        if (tab == TabScreen.Inbox && numberOfUnreadNewsMessages > 0) {
                            Text(
                                text = numberOfUnreadNewsMessages.toString(),
                                modifier = Modifier.align(Alignment.TopEnd),
                                color = NltgColors.cta,
                                fontSize = TextSize.xsmall,
                            )
                        }
                    }
                },
                label = {
                    Text(
                        text = strings.getTitle(tab) ?: tab.name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.caption,
                    )
                },
                selectedContentColor = NltgColors.primary,
                unselectedContentColor = NltgColors.text,
            )
        }
    }
}
