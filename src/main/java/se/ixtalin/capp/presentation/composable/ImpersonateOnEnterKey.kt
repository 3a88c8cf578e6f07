/*
 * Key handler that submits the impersonation email when Enter is pressed, reading the current
 * value from the shared text state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import android.view.KeyEvent as AndroidKeyEvent

private class ImpersonateOnEnterKey(
    private val onImpersonate: (String) -> Unit,
    private val emailState: MutableState<String>,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeKeyEvent =
            keyEvent.nativeKeyEvent
        // Only key-down events count, so one Enter press submits once rather than again on key-up;
        // returning false leaves the event to other handlers.
        if (nativeKeyEvent.action != AndroidKeyEvent.ACTION_DOWN) return false

        if (keyEvent.key == Key.Enter) {
            onImpersonate(emailState.value)
            return true
        }

        return false
    }
}
