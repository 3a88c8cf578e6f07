/*
 * Keyboard Done action for the impersonation field; it ignores the action scope and submits the
 * email held in the shared text state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

private class ImpersonateOnDone(
    private val onImpersonate: (String) -> Unit,
    private val emailState: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onImpersonate(emailState.value)
    }
}
