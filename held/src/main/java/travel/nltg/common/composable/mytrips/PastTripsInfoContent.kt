/*
 * A lazy-list item body that shows the past-trips info message from the supplied strings as body2
 * text.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import travel.nltg.common.composable.theme.Spacing

private class PastTripsInfoContent(
    private val strings: MyTripsStrings
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Only vertical padding (Spacing.medium) is added here. Horizontal spacing is left to the
        // enclosing list or its parent layout.
        Text(
            text = strings.myTripsPastTripsInfoMessage,
            modifier = Modifier.padding(vertical = Spacing.medium),
            style = MaterialTheme.typography.body2
        )
    }
}
