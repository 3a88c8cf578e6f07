/*
 * Adapts a content-type function that takes an item to the index-based form, by fetching items[it]
 * before applying contentType.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.messageinbox.InboxMessage

private class InboxItemsContentTypeLookup(
    private val contentType: ((Any) -> Any?),
    private val items: List<InboxMessage>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType(items[it])
}
