/*
 * Zero-argument callable that forwards each invocation to the view model's onResetPassword.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel

internal class OnResetPasswordReference(
    private val viewModel: LoginViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onResetPassword()
    }
}
