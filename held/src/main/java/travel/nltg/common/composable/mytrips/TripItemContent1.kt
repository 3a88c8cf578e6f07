/*
 * Renders the current-trip row at a given position of a lazy list as a MyTripCard. The strings,
 * refresh flag, callbacks and debug flag come from the constructor; only the index changes per
 * call.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TripItemContent1(
    private val items: List<MyTripData>,
    private val strings: MyTripsStrings,
    private val isRefreshing: Boolean,
    private val onCopy: (String) -> Unit,
    private val onTrip: (MyTripData) -> Unit,
    private val debug: Boolean,
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size, because items[index] throws otherwise.
        MyTripCard(
            stringsProvider = strings,
            isRefreshing = isRefreshing,
            onCopy = onCopy,
            onTrip = onTrip,
            myTripData = items[index],
            debug = debug,
        )
    }
}
