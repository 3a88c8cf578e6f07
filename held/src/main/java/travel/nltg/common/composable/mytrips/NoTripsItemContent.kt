/*
 * A lazy-list item body for the empty state: it shows the no-trips card with the stored strings
 * and book-trip callback.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class NoTripsItemContent(
    private val strings: MyTripsStrings,
    private val onBookTrip: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        NoTripsCard(
            strings = strings,
            onBookTrip = onBookTrip
        )
    }
}
