/*
 * Draws the destination row at an index of a lazy list, with a divider under each row except the
 * chosen month's last.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import travel.nltg.common.composable.HorizontalLine
import travel.nltg.shared.feature.climateguide.ClimateData
import travel.nltg.shared.feature.climateguide.ClimateObject
import travel.nltg.shared.feature.climateguide.DestinationObject

internal class DestinationItemContent(
    private val items: List<Any>,
    private val onDestination: (String) -> Unit,
    private val data: ClimateData,
    private val chosenMonthObject: ClimateObject
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An item that is not a DestinationObject makes the cast throw.
        DestinationRow(
            destination = items[index] as DestinationObject,
            onDestination = onDestination,
            strings = data.strings
        )

        // With three destinations lastIndex is 2, so rows 0 and 1 get a divider.
        if (index < chosenMonthObject.destinations.lastIndex) HorizontalLine()
    }
}
