/*
 * Shared callback that accepts a Boolean and ignores it.
 */
package se.ixtalin.capp.presentation.composable

private object InboxPageInternalBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
