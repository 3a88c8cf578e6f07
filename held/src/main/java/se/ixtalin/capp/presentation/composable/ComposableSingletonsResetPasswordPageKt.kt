/*
 * Holds two fixed composable lambdas that render the reset form with sample field, placeholder and
 * error text, and its confirmation state, both using the same strings.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ResetPasswordPageKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        ResetPasswordInternal(
            strings = strings,
            inputText = "Text field text",
            placeholderText = "Input an email",
            errorText = "There was an error"
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        PasswordIsResetInternal(strings)
    }
}
