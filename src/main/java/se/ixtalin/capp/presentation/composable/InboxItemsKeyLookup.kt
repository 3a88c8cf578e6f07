/*
 * Maps a list index to a key by applying key to the message at that index in items.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.messageinbox.InboxMessage

private class InboxItemsKeyLookup(
    private val key: ((Any) -> Any),
    private val items: List<InboxMessage>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any = key(items[it])
}
