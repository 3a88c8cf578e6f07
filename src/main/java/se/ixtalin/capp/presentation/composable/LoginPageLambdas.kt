/*
 * Preview block for the login form with the general, email and password error texts all set at
 * once, plus prefilled inputs.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

internal val loginPageLambda1: @Composable () -> Unit = {
    LoginPageInternal(
        strings = stringsForTest,
        error = "Ett generellt fel",
        emailError = "Inte en riktig epost",
        passwordError = "Fel l\u00f6senord",
        emailInput = "Text field text",
        passwordInput = "abc123",
    )
}
