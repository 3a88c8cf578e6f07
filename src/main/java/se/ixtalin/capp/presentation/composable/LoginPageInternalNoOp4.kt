/*
 * Singleton no-argument callback that does nothing when invoked and returns Unit.
 */
package se.ixtalin.capp.presentation.composable

internal object LoginPageInternalNoOp4 : () -> Unit {

    override fun invoke() {
        // No-op
    }

}
