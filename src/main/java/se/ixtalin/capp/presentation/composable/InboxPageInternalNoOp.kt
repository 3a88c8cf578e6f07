/*
 * Default callback with no arguments that does nothing when called.
 */
package se.ixtalin.capp.presentation.composable

private object InboxPageInternalNoOp : () -> Unit {
    override fun invoke() {}
}
