/*
 * Provides a MessageBoxItem handler that ignores the item and does nothing.
 */
package travel.nltg.common.composable.mytrips

import travel.nltg.shared.feature.promotion.MessageBoxItem

private object NotLoggedInMessageAction : (MessageBoxItem) -> Unit {
    override fun invoke(item: MessageBoxItem) = Unit
}
