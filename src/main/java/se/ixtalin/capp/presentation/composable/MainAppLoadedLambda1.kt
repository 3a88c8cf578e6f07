/*
 * A no-argument callback whose invoke does nothing when called.
 */
package se.ixtalin.capp.presentation.composable

private class MainAppLoadedLambda1 : () -> Unit {
    override fun invoke() {

    }
}
