/*
 * A singleton callback whose call does nothing and touches no state.
 */
package se.ixtalin.capp.presentation.composable

internal object ExpandedNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
