/*
 * Shared callback with no arguments whose invocation has no effect.
 */
package se.ixtalin.capp.presentation.composable

private object InboxNotLoggedInNoOp : () -> Unit {
    override fun invoke() {}
}
