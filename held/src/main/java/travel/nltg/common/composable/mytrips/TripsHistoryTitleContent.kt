/*
 * A lazy-list item body that shows the trips-history label as an h3 heading. It takes its text
 * from the supplied strings.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private class TripsHistoryTitleContent(
    private val strings: MyTripsStrings
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(strings.tripsHistoryLabel, style = MaterialTheme.typography.h3)
    }
}
