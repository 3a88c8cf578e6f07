/*
 * Click callback that takes no action when invoked.
 */
package se.ixtalin.capp.presentation.composable

private object EditProfileEmptyAction : () -> Unit {
    override fun invoke() { }
}
