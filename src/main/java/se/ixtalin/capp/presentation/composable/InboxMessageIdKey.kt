/*
 * Key function that identifies each inbox message by its id.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.messageinbox.InboxMessage

private object InboxMessageIdKey : (InboxMessage) -> Any? {
    override fun invoke(it: InboxMessage) = it.id
}
