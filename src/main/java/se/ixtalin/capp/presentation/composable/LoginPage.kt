/*
 * Shows the login screen and connects it to the Google Identity sign-in and password-saving
 * clients. LoginPage reads state from LoginViewModel and starts a One Tap lookup once. It puts any
 * returned email and password into the view model, and submits at once when a password came back.
 * LoginPageInternal draws the form only from the values and callbacks it is given, and handles
 * keyboard focus and hardware keys, while LoginPage decides whether a submit reaches the view
 * model or the offline callback. After a login, loginPageSaveFlow offers to save the credentials,
 * and each of its outcomes leads to onFinished, which the close button also calls. The
 * didTryIdentityLauncher flag is written by the launcher callback and the input handlers and read
 * by the save flow, so credentials that came back from the identity result are not offered for
 * saving again.
 */
package se.ixtalin.capp.presentation.composable

import android.app.Activity
import android.view.KeyEvent.ACTION_DOWN
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.interactor.util.getVersionText
import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel
import travel.nltg.common.composable.InputPasswordField
import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.VerticalLine
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.delegate.composeLogger
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.IntentSender
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Fixed strings that UiPreview passes in, so the preview can render without a view model; they are
 * passed by position to the LoginStrings constructor.
 */
val stringsForTest = LoginStrings(
    "Logga in",
    "Logga in",
    "E-post",
    "Lösenord",
    "För att hitta din resa i appen behöver du logga in med samma e-postadress som när du bokade resan.\n" +
            "\n" +
            "Om det är någon annan som har bokat resan behöver du bli inbjuden av huvudresenären för att få tillgång till bokningen.",
    "Har du problem att logga in?",
    "Skapa nytt konto",
    "Glömt lösenord?",
)

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginPage(
    showOfflineMessage: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val log = composeLogger("LoginPage").current
    val manager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collected as Compose state, so every recomposition builds a new submit lambda below that
    // reads the latest online value.
    val isOnline = viewModel.isOnline.collectAsState().value
    // May be null until the view model has strings; the body shows a spinner in that case.
    val strings = viewModel.strings

    // True only while the fields hold credentials from the identity result; any typed change
    // resets it, so the save flow treats the credentials as user-entered again.
    var didTryIdentityLauncher by remember { mutableStateOf(false) }

    val identityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        log.d("identityLauncher result: $result")
        // Any other result code, such as a dismissed picker, leaves the fields as they are and
        // submits nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val signInClient = Identity.getSignInClient(context)
            log.d("Got username from smart lock.")
            val credential = signInClient.getSignInCredentialFromIntent(result.data)
            // The email is filled in even when no password comes back. In that case the user types
            // the password, the flag stays false, and a later login offers to save it.
            viewModel.onEmailInput(credential.id)
            val password = credential.password
            if (password != null) {
                log.d("Got password from smart lock.")
                didTryIdentityLauncher = true
                viewModel.onPasswordInput(password)
                viewModel.onSubmit() // Submit the stored credentials
            }
        }
    }

    // Whatever this launcher returns, accepted or declined, the page is closed through onFinished.
    val saveLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
    ) {
        log.d("SaveLauncher result: $it")
        viewModel.onFinished()
    }

    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once while the page stays in composition, so the identity
        // lookup starts once, not on every recomposition.
        coroutineScope.launch { launchOneTapSignIn(context, identityLauncher, log) }
    }
    LaunchedEffect(didTryIdentityLauncher) {
        // The save flow receives didTryIdentityLauncher as a plain Boolean, so it is restarted
        // whenever the state changes and always sees the current value.
        loginPageSaveFlow(
            model = viewModel,
            didTryIdentityLauncher = didTryIdentityLauncher,
            context = context,
            saveLauncher = saveLauncher,
            log = log
        )
    }
    // The close icon in the top bar calls onFinished directly, with no login or save step.
    Scaffold(
        topBar = {
            LeftButtonTopBar(
                strings?.pageTitle,
                Icons.Default.Close,
                { viewModel.onFinished() }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // While the view model is loading or has no strings yet, the form is not composed at
            // all, so its focus effect runs again once the form comes back.
            if (viewModel.loading || strings == null) {
                LoadingPageSpinner()
            } else {
                val error = viewModel.errorState
                val emailError = viewModel.emailErrorState
                val email = viewModel.emailValue
                val password = viewModel.passwordValue
                val passwordError = viewModel.passwordErrorState
                val version =
                    getVersionText(context, viewModel.selectedUrlItem)

                LoginPageInternal(
                    strings = strings,
                    error = error,
                    emailInput = email,
                    passwordInput = password,
                    emailError = emailError,
                    passwordError = passwordError,
                    versionText = version,
                    // Manually typed credentials are not the ones from smart lock
                    onEmailInput = {
                        didTryIdentityLauncher = false
                        viewModel.onEmailInput(it)
                    },
                    onPasswordInput = {
                        didTryIdentityLauncher = false
                        viewModel.onPasswordInput(it)
                    },
                    onSubmitButtonClicked = {
                        if (isOnline) {
                            // Hiding the keyboard and clearing focus before submitting keeps the
                            // soft keyboard from staying over the loading spinner that replaces
                            // the form.
                            keyboardController?.hide()
                            manager.clearFocus()
                            viewModel.onSubmit()
                        } else {
                            // When offline, nothing reaches the view model; the caller decides how
                            // to show the message.
                            showOfflineMessage()
                        }
                    },
                    onResetPassword = viewModel::onResetPassword,
                    onCreateMember = viewModel::onCreateMember
                )
            }
        }
    }
}

/**
 * Stateless form: every value and action comes from the caller, and the callbacks default to
 * no-ops, so UiPreview can render it from text alone.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginPageInternal(
    strings: LoginStrings,
    error: String?,
    emailError: String?,
    passwordError: String?,
    emailInput: String?,
    passwordInput: String?,
    versionText: String? = null,
    onEmailInput: (String) -> Unit = {},
    onPasswordInput: (String) -> Unit = {},
    onSubmitButtonClicked: () -> Unit = {},
    onResetPassword: () -> Unit = {},
    onCreateMember: () -> Unit = {}
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val manager = LocalFocusManager.current

    // Attached to the email field below; the effect shows the keyboard and focuses that field
    // once, when the form first enters composition.
    val requester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        keyboardController?.show()
        requester.requestFocus()
    }

    // A tap anywhere on the column that no child consumes clears focus, which also closes the soft
    // keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.large)
            .pointerInput(Unit) {
                // Dismiss the keyboard, by clearing the focus, when tapped outside:
                detectTapGestures(onTap = {
                    keyboardController?.hide()
                    manager.clearFocus()
                })
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // <<<<<<<<<< Email field
        val message = strings.helpTextsEmail
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )

        // A non-null emailError is enough to put the field in its error state and show that text
        // under it.
        val isError = emailError != null
        // Hardware keys are caught before the text field sees them, and only on ACTION_DOWN, so
        // one key press moves focus once and not again on its key-up. Returning true consumes the
        // key, so Enter or Tab moves to the password field instead of being typed into the email
        // text.
        val emailModifier = Modifier
            .fillMaxWidth()
            .focusRequester(requester)
            .onPreviewKeyEvent { keyEvent ->
                if (keyEvent.nativeKeyEvent.action == ACTION_DOWN) {
                    when (keyEvent.key) {
                        Key.Enter, Key.Tab, Key.DirectionDown -> {
                            manager.moveFocus(FocusDirection.Down)
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
        InputTextField(
            text = emailInput ?: "",
            hintText = message,
            isError = isError,
            errorText = emailError,
            keyboardOptions = keyboardOptions,
            onValueChange = onEmailInput,
            modifier = emailModifier,
        )

        // >>>>>>>>>> Email field
        Spacer(Modifier.size(Spacing.medium))

        // <<<<<<<<<< Password field
        val passwordMessage = strings.helpTextsPassword
        // Same rule as for email: the field is in its error state exactly when passwordError is
        // non-null.
        val isPasswordError = passwordError != null

        // The soft keyboard's Done action hides the keyboard and then runs the same submit
        // callback as the button, so the online check in LoginPage still applies.
        val onDone = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                onSubmitButtonClicked()
            }
        )
        // Up returns focus to the email field and Down or Tab moves on to the next focusable item.
        // A hardware Enter submits directly, matching Done on the soft keyboard. Other keys return
        // false and reach the field as normal input.
        val passwordModifier = Modifier
            .fillMaxWidth()
            .onPreviewKeyEvent { keyEvent ->
                if (keyEvent.nativeKeyEvent.action == ACTION_DOWN) {
                    when (keyEvent.key) {
                        Key.DirectionUp -> {
                            manager.moveFocus(FocusDirection.Up)
                            true
                        }
                        Key.DirectionDown, Key.Tab -> {
                            manager.moveFocus(FocusDirection.Down)
                            true
                        }
                        Key.Enter -> {
                            onSubmitButtonClicked()
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }

        InputPasswordField(
            text = passwordInput ?: "",
            hintText = passwordMessage,
            isError = isPasswordError,
            errorText = passwordError,
            keyboardActions = onDone,
            modifier = passwordModifier,
            onValueChange = onPasswordInput,
        )
        // >>>>>>>>>> Password field

        error?.let {
            // The spacer is inside the let, so the extra gap appears only when there is an error
            // to show.
            Spacer(Modifier.size(Spacing.medium))
            Text(
                it,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.error,
            )
        }

        // Extra space before the button, shown whether or not an error is present.
        Spacer(Modifier.height(Spacing.xlarge))

        RoundedButton(
            text = strings.buttonText,
            onClick = onSubmitButtonClicked,
            modifier = Modifier.fillMaxWidth(),
        )

        // Both link texts take weight 1f, so they split the row's remaining width equally. Right
        // and left alignment pushes each toward the divider in the middle, whatever the length of
        // each text.
        Row(
            modifier = Modifier.padding(vertical = Spacing.xxlarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Only the text is clickable, not the whole half of the row.
            Text(
                strings.createNewMemberLink,
                modifier = Modifier
                    .clickable(onClick = onCreateMember)
                    .weight(1f),
                color = NltgColors.link,
                textAlign = TextAlign.Right
            )
            Spacer(Modifier.size(Spacing.medium))
            VerticalLine(modifier = Modifier.height(Spacing.large))
            Spacer(Modifier.size(Spacing.medium))
            Text(
                strings.resetPasswordLink,
                modifier = Modifier
                    .clickable(onClick = onResetPassword)
                    .weight(1f),
                color = NltgColors.link,
                textAlign = TextAlign.Left
            )
        }

        // Information block under the links, always shown from the strings.
        Text(
            strings.blockTitle,
            modifier = Modifier.padding(bottom = Spacing.medium),
            style = MaterialTheme.typography.h3
        )
        Text(strings.blockText)

        // Only shown when a version text is given; UiPreview passes none, so it is hidden there.
        versionText?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.medium),
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Renders the form with the test strings, no errors and empty fields, using the default no-op
 * callbacks.
 */
@Preview
@Composable
private fun UiPreview() {
    // Wrapped in NltgTheme so NltgColors and MaterialTheme values match the app.
    NltgTheme {
        LoginPageInternal(
            strings = stringsForTest,
            error = null,
            emailError = null,
            passwordError = null,
            emailInput = null,
            passwordInput = null
        )
    }
}

/**
 * After each successful login, offers to save the typed credentials through saveLauncher, whose
 * result closes the page. Credentials that came from One Tap are not offered again, and a failed
 * request closes the page at once.
 */
internal suspend fun loginPageSaveFlow(
    model: LoginViewModel,
    didTryIdentityLauncher: Boolean,
    context: Context,
    saveLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    log: Timber.Tree,
) {
    // Suspends for as long as the calling effect stays active. Each value emitted by loggedIn is
    // split into email and password and handled in turn. didTryIdentityLauncher is the value the
    // effect was started with, because the effect restarts when that flag changes.
    model.loggedIn.collect { (email, password) ->
        if (didTryIdentityLauncher) {
            // Credentials from the identity result are already stored, so the page closes without
            // a save prompt.
            model.onFinished()
            return@collect
        }
        try {
            // The request carries exactly the email and password from the emitted value.
            val saveRequest = SavePasswordRequest.builder()
                .setSignInPassword(SignInPassword(email, password))
                .build()
            // await suspends until the saving client's task finishes; a failed task is thrown here
            // and handled by the catch blocks below.
            val result = Identity.getCredentialSavingClient(context).savePassword(saveRequest).await()
            // The returned pending intent is started through saveLauncher; its callback, not this
            // function, closes the page when the user answers.
            saveLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
        } catch (e: UnsupportedApiCallException) {
            // Each catch logs the message and closes the page at once, so a failed save never
            // leaves the user on the login screen.
            log.e("Couldn't save the password: %s", e.localizedMessage)
            model.onFinished()
        } catch (e: ApiException) {
            // The only branch logged at info level instead of error; otherwise it is handled like
            // the others.
            log.i("Couldn't save the password: %s", e.localizedMessage)
            model.onFinished()
        } catch (e: ActivityNotFoundException) {
            // Thrown if the save intent cannot be started; the page still closes.
            log.e("Couldn't save the password: %s", e.localizedMessage)
            model.onFinished()
        } catch (e: IntentSender.SendIntentException) {
            // Same handling when sending the intent fails.
            log.e("Couldn't save the password: %s", e.localizedMessage)
            model.onFinished()
        }
    }
}
