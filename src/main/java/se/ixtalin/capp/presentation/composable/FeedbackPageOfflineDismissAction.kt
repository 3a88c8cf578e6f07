/*
 * An action taking no arguments that returns Unit and has no effect.
 */
package se.ixtalin.capp.presentation.composable

private object FeedbackPageOfflineDismissAction : () -> Unit {
    override fun invoke() = Unit
}
