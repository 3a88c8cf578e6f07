/*
 * Submit action that hides the software keyboard when a controller is present, then passes the
 * email to the impersonation callback.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.ui.platform.SoftwareKeyboardController

private class ImpersonateOnSubmit(
    private val keyboardController: SoftwareKeyboardController?,
    private val onImpersonate: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(email: String) {
        keyboardController?.hide()
        onImpersonate(email)
    }
}
