/*
 * Stateless singleton callback with no parameters that does no work.
 */
package se.ixtalin.capp.presentation.composable

private object InboxPageNoOp : () -> Unit {
    override fun invoke() {}
}
