/*
 * Callback that receives an InboxMessage and performs no action when invoked.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.messageinbox.InboxMessage

private object InboxPageInternalMessageNoOp : (InboxMessage) -> Unit {
    override fun invoke(it: InboxMessage) {}
}
