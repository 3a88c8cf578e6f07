/*
 * Takes a string and discards it, doing nothing on each call.
 */
package se.ixtalin.capp.presentation.composable

private object FeedbackPageInternalNoOpString1 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
