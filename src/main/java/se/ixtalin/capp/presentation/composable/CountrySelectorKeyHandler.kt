package se.ixtalin.capp.presentation.composable

import android.view.KeyEvent as NativeKeyEvent

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/**
 * Moves focus down when Down, Enter or Tab is pressed; the event is consumed in that case.
 */
private class CountrySelectorKeyHandler(private val focusManager: FocusManager) : (KeyEvent) -> Boolean {
    /**
     * Only key-down is handled, so one press moves focus once and key-up events are never
     * consumed.
     */
    override fun invoke(event: KeyEvent): Boolean = when (event.nativeKeyEvent.action) {
        NativeKeyEvent.ACTION_DOWN -> when (event.key) {
            // Returning true consumes the key, so the field does not also act on it.
            Key.DirectionDown, Key.Enter, Key.Tab -> { focusManager.moveFocus(FocusDirection.Down); true }
            else -> false
        }
        else -> false
    }
}
