/*
 * Renders one lazy-list row: it looks up the message at the given index and draws it as an
 * InboxItem that calls onOpenMessage when clicked.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import se.ixtalin.capp.messageinbox.InboxMessage

private class InboxItemsContent(
    private val items: List<InboxMessage>,
    private val onOpenMessage: (InboxMessage) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in items, or the lookup throws.
        InboxItem(message = items[index], onClick = onOpenMessage)
    }
}
