/*
 * Renders the password-reset screen from the state of ResetPasswordViewModel. ResetPasswordPage
 * reads the model's strings, loading flag, success flag, email input and error fields, then shows
 * one of three things: a spinner, the email form or the success view. The form passes each edit
 * and each submit back to the model. The back button and both success actions all call the model's
 * onFinish. Two previews render the inner views with a fixed set of sample strings.
 */
package se.ixtalin.capp.presentation.composable

import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel
import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize

/**
 * Entry composable, with the view model supplied by Hilt by default. Each recomposition reads the
 * model's current state again, so changes to those fields pick which view is shown.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ResetPasswordPage(
    model: ResetPasswordViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read once per composition and null-checked below. The top bar reads model.strings directly,
    // so its title may be null while the body shows the spinner.
    val strings = model.strings

    Scaffold(
        topBar = {
            LeftButtonTopBar(
                model.strings?.title,
                onClick = {
                    model.onFinish()
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The content appears only when strings are loaded and no request is running.
            // Otherwise, for example with strings set but loading true during a submit, the
            // spinner replaces the whole body.
            if (strings != null && !model.loading) {
                if (model.showSuccessView) {
                    PasswordIsResetInternal(
                        values = strings,
                        onCloseScreen = model::onFinish
                    )
                } else {
                    // The submit callback hides the soft keyboard before calling the model, so the
                    // keyboard doesn't stay over the spinner or the result.
                    ResetPasswordInternal(
                        values = strings,
                        emailInput = model.emailInput,
                        emailError = model.emailErrorState,
                        errorText = model.errorState,
                        onEmailInput = model::onEmailInput,
                        onSubmitButtonClicked = {
                            keyboardController?.hide()
                            model.onSubmitButtonClicked()
                        }
                    )
                }
            } else {
                LoadingPageSpinner()
            }
        }
    }
}

/**
 * Stateless form: the email text and both errors come from the caller, and every edit and submit
 * goes back through the callbacks.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ResetPasswordInternal(
    values: ResetPasswordStringValues,
    emailInput: String?,
    emailError: String? = null,
    errorText: String? = null,
    onEmailInput: (String) -> Unit = {},
    onSubmitButtonClicked: () -> Unit = {}
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()
    // Keyed on Unit, so it runs once when the form enters composition, after the focusRequester
    // modifier is attached. The email field gets focus when the form first appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.large)
            // Tapping outside the input hides the keyboard and clears focus
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = values.resetInfoText,
            modifier = Modifier.padding(bottom = Spacing.medium),
            style = MaterialTheme.typography.h3
        )

        // A null input is shown as an empty field. The field is marked as an error only while
        // emailError is non-null, and the same text is shown as its error message.
        InputTextField(
            text = emailInput ?: "",
            hintText = values.emailHint,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                // Hardware keys: Enter submits, Tab/Down moves to the next field
                .onPreviewKeyEvent {
                    // A preview handler sees both key down and key up. Acting only on ACTION_DOWN
                    // makes one press of Enter submit once instead of twice. Returning false lets
                    // the up event reach the field.
                    if (it.nativeKeyEvent.action != KeyEvent.ACTION_DOWN) {
                        return@onPreviewKeyEvent false
                    }
                    when (it.key) {
                        Key.Enter -> {
                            // Enter uses the same callback as the button, so on the page it also
                            // hides the keyboard. Returning true stops the field from handling the
                            // key itself.
                            onSubmitButtonClicked()
                            true
                        }

                        // The key is consumed so that Tab isn't typed into the email text.
                        Key.DirectionDown, Key.Tab -> {
                            focusManager.moveFocus(FocusDirection.Down)
                            true
                        }

                        else -> {
                            // Every other key, letters included, goes on to the text field.
                            false
                        }
                    }
                },
            isError = emailError != null,
            errorText = emailError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            onValueChange = onEmailInput
        )
        // Form-level error, separate from the email field error, shown under the field only when
        // present.
        if (errorText != null) {
            Spacer(Modifier.size(Spacing.medium))
            Text(
                text = errorText,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.error
            )
        }

        Spacer(Modifier.height(Spacing.xlarge))

        RoundedButton(
            text = values.resetPasswordButtonText,
            onClick = onSubmitButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Confirmation view shown after a successful submit, with the header, check icon and info text
 * centred.
 */
@Composable
internal fun PasswordIsResetInternal(
    values: ResetPasswordStringValues,
    onCloseScreen: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = values.sentHeaderText,
            style = MaterialTheme.typography.h1,
            fontSize = TextSize.xxxlarge
        )

        Spacer(Modifier.height(Spacing.xlarge))

        // No content description is given, so accessibility services skip the icon. Tapping it
        // closes the screen just like the OK button, and it is sized to the theme's touch target.
        Icon(
            painter = painterResource(R.drawable.nltg_check),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onCloseScreen)
                .height(Measurement.touchSize)
                .width(Measurement.touchSize),
            tint = NltgColors.cta
        )

        Spacer(Modifier.height(Spacing.large))

        Text(text = values.sentInfoText)

        Spacer(Modifier.height(Spacing.xlarge))

        // The OK button and the icon share onCloseScreen, which the page wires to the model's
        // onFinish.
        RoundedButton(
            text = values.createMemberSentOkButtonText,
            onClick = onCloseScreen,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(showBackground = true, name = "Reset password - UI")
@Composable
private fun UiPreview() {
    NltgTheme {
        // Calls the form with an empty input and the default no-op callbacks, so the preview has
        // no error shown and no behaviour.
        ResetPasswordInternal(
            values = strings,
            emailInput = ""
        )
    }
}

@Preview(showBackground = true, name = "Reset Successful - UI")
@Composable
private fun SuccessPreview() {
    NltgTheme {
        // Success view preview, with closing left as the default no-op.
        PasswordIsResetInternal(
            values = strings
        )
    }
}

/**
 * Sample texts used only by the two previews. They are passed by position, so their order must
 * follow the ResetPasswordStringValues constructor.
 */
private val strings = ResetPasswordStringValues(
    "Reset password",
    "email",
    "Återställ Lösenord",
    "Ok",
    "Skriv in den epostadress som du har skapat ditt konto med.",
    "Skickat!",
    "Följ instruktionerna i det epostmeddelande som har skickats till dig för att få tillgång till min sida"
)
