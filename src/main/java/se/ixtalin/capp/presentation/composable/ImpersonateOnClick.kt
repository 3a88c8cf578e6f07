/*
 * Click action that reads the email text state at click time and passes its current value to the
 * impersonation callback.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

private class ImpersonateOnClick(
    private val onImpersonate: (String) -> Unit,
    private val emailState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onImpersonate(emailState.value)
    }
}
