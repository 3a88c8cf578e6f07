/*
 * Text change handler that writes each new email value into the shared text state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

private class UpdateEmailField(
    private val emailState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(email: String) {
        emailState.value = email
    }
}
