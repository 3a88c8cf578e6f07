/*
 * Runs the screen for creating a member account from an email address, driven by
 * CreateMemberViewModel. CreateMemberPage reads the view model's strings, state and online flag,
 * and shows one of three views: a loading spinner, the email form in CreateMemberInternal, or the
 * confirmation in MemberCreatedPage. The form holds no state of its own: it shows the email text
 * and errors it is given, and it reports input, submit and privacy-policy taps through callbacks.
 * The page passes those callbacks on to the view model, to the offline message or to a web view.
 * Every way out of the screen, including an unsolvable error, calls
 * model.navigation.backOrNavigate(TabScreen.MyTrips).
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.login.CreateMemberState
import se.ixtalin.capp.presentation.viewmodel.login.CreateMemberStringValues
import se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel

import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.PrivacyPolicyInfoLine
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize

/**
 * Page-level entry point that takes its view model from Hilt by default. The caller supplies how
 * to show the offline message and a general error popup; the popup receives the action to run when
 * it is dismissed.
 */
@Composable
fun CreateMemberPage(
    showOfflineMessage: () -> Unit,
    showPopUpGeneralError: (() -> Unit) -> Unit,
    model: CreateMemberViewModel = hiltViewModel()
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    val uiStrings = model.strings
    // The online flag is collected as Compose state, so a change in connectivity recomposes the
    // page and the click lambdas below read the latest value.
    val isOnline by model.networkMonitor.onlineState.collectAsState()

    val state = model.state

    // Keyed on state, so the effect runs again on every state change but shows the popup only when
    // the state is UNSOLVABLE_ERROR. Dismissing the popup leaves the screen.
    LaunchedEffect(state) {
        if (state == CreateMemberState.UNSOLVABLE_ERROR) {
            showPopUpGeneralError {
                model.navigation.backOrNavigate(TabScreen.MyTrips)
            }
        }
    }

    Scaffold(
        topBar = {
            LeftButtonTopBar(title = uiStrings?.title) {
                model.navigation.backOrNavigate(TabScreen.MyTrips)
            }
        }) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {

            // Branch order matters. Missing strings win over every state, so SUCCESS with null
            // strings still shows the spinner. Any state other than LOADING or SUCCESS,
            // UNSOLVABLE_ERROR included, renders the form, and the effect above shows the popup
            // over it.
            if (uiStrings == null || state == CreateMemberState.LOADING) {
                LoadingPageSpinner()
            } else if (state == CreateMemberState.SUCCESS) {
                MemberCreatedPage(uiStrings) {
                    model.navigation.backOrNavigate(TabScreen.MyTrips)
                }
            } else {
                // The positional arguments fill emailInput, emailError and errorText in that
                // order. errorInputState marks the field itself, while errorState is shown as a
                // separate line below it.
                CreateMemberInternal(
                    values = uiStrings,
                    model.emailInput,
                    model.errorInputState,
                    model.errorState,
                    model::onEmailInput,
                    onSubmitButtonClicked = {
                        if (isOnline) {
                            // The controller can be null when no software keyboard is available,
                            // hence the safe call. The keyboard is hidden before submitting so it
                            // does not cover the result.
                            keyboardController?.hide()
                            model.onSubmitButtonClicked()
                        } else {
                            showOfflineMessage()
                        }
                    },
                    onPrivacyPolicy = {
                        if (isOnline) {
                            // Opens the privacy policy in WebViewActivity, using the link text as
                            // the screen id. This happens only while online; otherwise the same
                            // offline message as for submit is shown.
                            context.startActivity(
                                WebViewActivity.getIntent(
                                    context = context,
                                    url = uiStrings.privacyPolicyLinkHref,
                                    screenId = uiStrings.privacyPolicyLinkText
                                )
                            )

                        } else {
                            showOfflineMessage()
                        }
                    }
                )
            }
        }
    }
}


/**
 * Stateless email form. Every callback defaults to a no-op and both errors default to null, so the
 * previews can render it with only strings and input text.
 */
@Composable
internal fun CreateMemberInternal(
    values: CreateMemberStringValues,
    emailInput: String,
    emailError: String? = null,
    errorText: String? = null,
    onEmailInput: (String) -> Unit = {},
    onSubmitButtonClicked: () -> Unit = {},
    onPrivacyPolicy: () -> Unit = {}
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()
    // Keyed on Unit, so focus is requested once when the form first enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = Spacing.large,
                horizontal = Spacing.medium
            )
            .pointerInput(Unit) {
                // A tap anywhere in the column outside the controls hides the keyboard and drops
                // focus from the email field.
                detectTapGestures { _ ->
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = values.createMemberInfoText,
            modifier = Modifier.padding(bottom = Spacing.medium),
            style = MaterialTheme.typography.h3
        )

        InputTextField(
            text = emailInput,
            hintText = values.emailHint,
            isError = emailError != null,
            errorText = emailError,
            onValueChange = onEmailInput,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onPreviewKeyEvent { keyEvent ->
                    if (keyEvent.nativeKeyEvent.action != KeyEvent.ACTION_DOWN) {
                        // if the key is not pressed down, we don't want to react
                        return@onPreviewKeyEvent false
                    }
                    // A consumed event returns true and stops here. Only key-down events get this
                    // far, so one physical press of Enter submits once instead of also acting on
                    // key-up.
                    when (keyEvent.key) {
                        Key.Tab,
                        Key.DirectionDown -> {
                            // Tab and the down arrow both move focus to the next control below the
                            // field rather than inserting a tab or moving the cursor.
                            focusManager.moveFocus(FocusDirection.Down)
                            return@onPreviewKeyEvent true
                        }
                        Key.Enter -> {
                            onSubmitButtonClicked()
                            return@onPreviewKeyEvent true
                        }
                        else -> {
                            return@onPreviewKeyEvent false
                        }
                    }
                }
        )

        // The spacer and the error text are added only when errorText is non-null, so with no
        // error the button follows the field directly.
        errorText?.let {
            Spacer(Modifier.size(Spacing.medium))
            Text(text = it, modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.error)
        }

        Spacer(Modifier.height(Spacing.xlarge))

        RoundedButton(
            text = values.createMemberButtonText,
            onClick = onSubmitButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(Spacing.xlarge))

        PrivacyPolicyInfoLine(
            href = values.privacyPolicyLinkHref,
            privacyPolicyPlaceholder = values.privacyPolicyPlaceholder,
            privacyPolicyLinkText = values.privacyPolicyLinkText,
            onPrivacyPolicy = onPrivacyPolicy
        )
    }
}

/**
 * Confirmation view shown after a successful submit. The check icon and the OK button both call
 * onCloseScreen.
 */
@Composable
internal fun MemberCreatedPage(values: CreateMemberStringValues, onCloseScreen: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = values.sentHeaderText,
            fontSize = TextSize.xxxlarge,
            style = MaterialTheme.typography.h1
        )
        Spacer(Modifier.height(Spacing.xlarge))

        // The icon is sized to Measurement.touchSize in both directions so that it works as a tap
        // target.
        Icon(
            painter = painterResource(R.drawable.nltg_check),
            contentDescription = "",
            modifier = Modifier
                .clickable(onClick = onCloseScreen)
                .height(Measurement.touchSize)
                .width(Measurement.touchSize),
            tint = NltgColors.cta
        )
        Spacer(Modifier.height(Spacing.xlarge))

        Text(values.sentInfoText)

        Spacer(Modifier.height(Spacing.xlarge))
        RoundedButton(
            text = values.createMemberSentOkButtonText,
            onClick = onCloseScreen,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Fixed strings used by the two previews below, so the layouts can be rendered without the view
 * model.
 */
private val createMemberStringsForTest = CreateMemberStringValues(
    title = "Skapa konto",
    emailHint = "Email",
    acceptTermsConditionsText = "String",
    createMemberInfoText = "För att skapa ett konto fyll i din e-postadress",
    createMemberButtonText = "Ok",
    sentHeaderText = "Skickat!",
    sentInfoText = "Följ instruktionerna i det e-postmeddelande som har skickats till dig för att skapa ditt konto",
    createMemberSentOkButtonText = "Skapa konto",
    privacyPolicyLinkText = "personuppgiftspolicy",
    privacyPolicyPlaceholder = "Läs mer om vår {{privacy-policy}}",
    privacyPolicyLinkHref = "www.privacypolicy.com"
)

@Composable
@Preview
private fun UiPreview() {
    NltgTheme {
        // Renders the form with empty input, no errors and no-op callbacks.
        CreateMemberInternal(
            values = createMemberStringsForTest,
            emailInput = ""
        )
    }
}


@Composable
@Preview
private fun SuccessPreview() {
    NltgTheme {
        // Renders the confirmation view with a no-op close action.
        MemberCreatedPage(
            createMemberStringsForTest
        )
    }
}
