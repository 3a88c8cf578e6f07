/*
 * Tap callback that ignores the tap Offset and dismisses input: it hides the soft keyboard when a
 * controller is present, then clears focus.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LoginPageInternalOnTapHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

}
