/*
 * Impersonation input callback that takes an email and discards it.
 */
package se.ixtalin.capp.presentation.composable

private object ImpersonationInputNoOp : (String) -> Unit {
    override fun invoke(email: String) = Unit
}
