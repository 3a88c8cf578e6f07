package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.feature.promotion.MessageBoxItem

/**
 * Renders the trips screen; every callback defaults to a no-op.
 */
@Composable
fun MyTrips(
    strings: MyTripsStrings,
    data: MyTripsData?,
    isRefreshing: Boolean,
    messageBox: MessageBoxItem? = null,
    versionText: String? = null,
    onCopy: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onTrip: (MyTripData) -> Unit = {},
    onAddTrip: () -> Unit = {},
    onBookTrip: () -> Unit = {},
    onMessageBox: (MessageBoxItem) -> Unit = {}
) {
    // The indicator follows isRefreshing from the caller, so onRefresh must lead to isRefreshing
    // turning true and then false.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // Keyed on data, so the trip list is rebuilt from currentTrips whenever a new data object
    // arrives; null data gives an empty list.
    val trips = remember(data) { mutableStateOf(data?.currentTrips ?: emptyList()) }
    // Debug output stays off until data is present.
    val debug = data?.debug ?: false

    // The pull gesture is attached to the Box, which covers the whole list.
    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        LazyColumn(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxSize(),
            contentPadding = PaddingValues(Spacing.small),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Promotional message box, only shown when one is given
            messageBox?.let { box ->
                item {
                    MyTripsMessageBox(messageBox = box, action = onMessageBox)
                }
            }

            // Current trips
            if (trips.value.isEmpty()) {
                // Also shown while data is still null.
                item { MyTripsEmptyState(strings = strings, onBookTrip = onBookTrip) }
            } else {
                items(trips.value.size) { index ->
                    MyTripRow(
                        data = trips.value[index],
                        strings = strings,
                        isRefreshing = isRefreshing,
                        onCopy = onCopy,
                        onTrip = onTrip,
                        debug = debug
                    )
                }
            }

            // Add a trip
            item { MyTripsAddTrip(strings) { onAddTrip() } }

            // Footer
            item { MyTripsFooter(strings) }

            // History
            data?.historyTrips?.takeIf { it.isNotEmpty() }?.let { history ->
                items(history.size) { index ->
                    MyTripHistoryRow(trip = history[index], onTrip = onTrip)
                }
            }
            item { MyTripsHistoryHeader(strings) }

            // Version text, only rendered when we have something to show
            versionText?.let { text ->
                item { MyTripsVersion(text) }
            }
        }

        // Drawn after the LazyColumn inside the Box so it sits on top of the list, centred at the
        // top by the Box alignment.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            contentColor = NltgColors.primary
        )
    }
}
