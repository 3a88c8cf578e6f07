/*
 * A singleton callback with an empty body; invoking it changes nothing.
 */
package se.ixtalin.capp.presentation.composable

internal object ExpandablePreviewNoOp : () -> Unit {
    override fun invoke() {
        // no op
    }
}
