/*
 * A lazy-list item body that draws one promotion message box inside a full-width card. It holds
 * the item and a callback that takes that item. The callback is wrapped so that the caller
 * receives the message box this card was built with.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

import travel.nltg.common.composable.MessageBox
import travel.nltg.shared.feature.promotion.MessageBoxItem

private class MessageBoxItemContent(
    private val messageBox: MessageBoxItem,
    private val onMessageBox: (MessageBoxItem) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Card(modifier = Modifier.fillMaxWidth()) {
            // The trailing lambda captures the stored item, so a single callback shared across
            // many cards can still tell which item called it.
            MessageBox(messageBox) {
                onMessageBox(messageBox)
            }
        }
    }
}
