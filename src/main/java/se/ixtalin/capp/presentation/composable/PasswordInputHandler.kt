/*
 * Password field callback that clears the identity-launcher flag before passing each typed value
 * to the view model.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel

internal class PasswordInputHandler(
    private val viewModel: LoginViewModel,
    private val didTryIdentityLauncher: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Clearing it lets collectLoggedIn offer to save the edited credentials.
        didTryIdentityLauncher.value = false
        viewModel.onPasswordInput(it)
    }
}
