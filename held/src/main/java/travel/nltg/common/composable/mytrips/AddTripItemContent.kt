/*
 * A lazy-list item body that shows the add-trip card, passing along the stored strings and the
 * add-trip callback. Its function type lets an instance be given directly as item content.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class AddTripItemContent(
    private val strings: MyTripsStrings,
    private val onAddTrip: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        AddTripCard(
            strings = strings,
            onAddTrip = onAddTrip
        )
    }
}
