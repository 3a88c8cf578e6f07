/*
 * A singleton (MessageBoxItem) -> Unit that ignores the item and does nothing.
 */
package travel.nltg.common.composable.mytrips

import travel.nltg.shared.feature.promotion.MessageBoxItem

private object MyTripsMessageBoxClick : (MessageBoxItem) -> Unit {
    override fun invoke(it: MessageBoxItem) = Unit
}
