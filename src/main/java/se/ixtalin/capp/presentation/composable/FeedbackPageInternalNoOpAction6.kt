/*
 * A function object with no parameters whose invocation does nothing.
 */
package se.ixtalin.capp.presentation.composable

private object FeedbackPageInternalNoOpAction6 : () -> Unit {
    override fun invoke() = Unit
}
