/*
 * Provides a shared callback with no arguments whose invocation has no effect.
 */
package se.ixtalin.capp.presentation.composable

internal object FeedbackPageInternalCloseNoOp : () -> Unit {
    override fun invoke() {}
}
