/*
 * Supplies a single shared callback that takes no arguments and does nothing when invoked.
 */
package se.ixtalin.capp.presentation.composable

private object EmptyInboxNoOp : () -> Unit {
    override fun invoke() {}
}
