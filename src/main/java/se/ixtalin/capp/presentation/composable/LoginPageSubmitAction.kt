/*
 * Submit callback that branches on an online flag captured at construction, so its choice does not
 * follow later connectivity changes.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel

/**
 * Submit action for [LoginPage] that either performs submission or shows offline feedback.
 */
internal class LoginPageSubmitAction(
    private val isOnline: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val viewModel: LoginViewModel,
    private val showOfflineMessage: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isOnline) {
            // Input is dismissed before onSubmit; a null keyboard controller skips only the hide
            // step.
            keyboardController?.hide()
            focusManager.clearFocus()
            viewModel.onSubmit()
        } else {
            // The offline path leaves keyboard and focus untouched and never calls onSubmit.
            showOfflineMessage()
        }
    }

}
