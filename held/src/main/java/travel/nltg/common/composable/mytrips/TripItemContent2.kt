/*
 * Renders the history row at a given position of a lazy list as a HistoryTripCard, using the
 * onTrip callback passed in.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TripItemContent2(
    private val items: List<MyTripData>,
    private val onTrip: (MyTripData) -> Unit,
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {

        // The index must lie within items, because the list lookup throws otherwise.
        HistoryTripCard(
            historyTripData = items[index],
            onTrip = onTrip,
        )

    }

}
