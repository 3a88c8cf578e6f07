/*
 * Shared callback that accepts an inbox message and does nothing with it.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.messageinbox.InboxMessage

private object InboxMessageNoOp : (InboxMessage) -> Unit {
    override fun invoke(it: InboxMessage) {}
}
