/*
 * Impersonation card callback that takes an email and does nothing with it.
 */
package se.ixtalin.capp.presentation.composable

private object ImpersonateCardNoOp : (String) -> Unit {
    override fun invoke(email: String) = Unit
}
