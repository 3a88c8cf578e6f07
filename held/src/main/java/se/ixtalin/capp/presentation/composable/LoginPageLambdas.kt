package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

/**
 * Sets all three hints at once so every error text renders together.
 */
internal val loginPageLambda1: @Composable () -> Unit = {
    LoginPageInternal(
        strings = stringsForTest,
        hintError = "Ett generellt fel",
        hintEmail = "Inte en riktig epost",
        hintPassword = "Fel l\u00f6senord",
        email = "Text field text",
        password = "abc123",
    )
}
