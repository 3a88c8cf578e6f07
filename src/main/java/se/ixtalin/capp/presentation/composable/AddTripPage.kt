/*
 * Builds the screen where a user adds a trip by entering a booking number. AddTripPage reads the
 * view model's state and hands plain values and callbacks to AddTripPageInternal, which shows a
 * spinner until strings are present and loading is false, and otherwise shows the AddTrip form.
 * AddTrip creates the focus, keyboard, scroll and bring-into-view objects and shares them with
 * BookingNumberTextField. The Enter key, the keyboard's Done action and the button all run one
 * doneHandler, which hides the keyboard, clears focus and then calls model::onSubmit. The previews
 * render AddTripPageInternal with fixed sample values.
 */
package se.ixtalin.capp.presentation.composable

import android.view.KeyEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel
import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

@Composable
fun AddTripPage(model: AddTripViewModel = hiltViewModel()) {
    // SideEffect runs after every successful composition of this page, so fetchDataIfNeeded is
    // invoked on each recomposition, not only once.
    SideEffect {
        model.fetchDataIfNeeded()
    }

    // Values are read from the model on each composition and passed down as plain data, which lets
    // the previews drive AddTripPageInternal without a view model.
    val viewStrings = model.viewStrings
    val numberInputValue = model.numberInputValue
    val loading = model.loading
    val error = model.error
    val numberInputError = model.numberInputError
    val onNumberValueChange = model.onNumberValueChange

    // Arguments are positional, so their order must match the parameter list: the top bar's back
    // button ends the flow through onFinished, and the form's submit goes to onSubmit.
    AddTripPageInternal(
        viewStrings,
        numberInputValue,
        loading,
        numberInputError,
        error,
        onNumberValueChange,
        { model.onFinished() },
        model::onSubmit,
    )
}

/**
 * The defaults let callers such as the previews pass only strings and numberValue.
 */
@Composable
internal fun AddTripPageInternal(
    strings: AddTripStrings?,
    numberValue: String,
    loading: Boolean = false,
    numberError: String? = null,
    error: String? = null,
    onNumberValueChange: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            LeftButtonTopBar(
                title = strings?.title,
                onClick = onBack,
            )
        },
    ) { innerPadding ->
        Box(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
        ) {
            // Either condition shows the spinner, for example null strings in AddTripPreview or
            // loading = true in LoadingAddTripPreview; the top bar still renders, with a null
            // title when strings is null.
            if (strings == null || loading) {
                LoadingPageSpinner()
            } else {
                AddTrip(
                    strings = strings,
                    numberValue = numberValue,
                    numberError = numberError,
                    error = error,
                    onNumberValueChange = onNumberValueChange,
                    onDone = onClick,
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun AddTrip(
    strings: AddTripStrings,
    numberValue: String,
    numberError: String?,
    error: String?,
    onNumberValueChange: (String) -> Unit,
    onDone: () -> Unit,
    state: ScrollState = rememberScrollState(),
) {
    // The keyboard controller can be null, hence the safe calls wherever it is used.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembering the requester and the focus requester keeps the same instances across
    // recompositions, so the modifiers that attach them and the code that triggers them refer to
    // one object.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // The keyboard is hidden and focus cleared before onDone runs, so submitting always leaves the
    // field unfocused.
    val doneHandler: () -> Unit = {
        keyboardController?.hide()
        focusManager.clearFocus()
        onDone.invoke()
    }

    // Keyed on Unit, this runs when AddTrip enters composition. Because the spinner replaces
    // AddTrip while loading, the booking field is focused again each time loading ends.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(state)
                .bringIntoViewRequester(bringIntoViewRequester)
                .pointerInput(Unit) {
                    // Tapping anywhere on the form outside a consuming child dismisses the
                    // keyboard and clears focus without submitting.
                    detectTapGestures(
                        onTap = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                    )
                },
    ) {
        // The image is decorative, so a null contentDescription keeps accessibility services from
        // announcing it. It fills the width at a fixed height of 165 dp.
        Image(
            painter = painterResource(R.drawable.add_booked_trip_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp),
            contentScale = ContentScale.FillWidth,
        )

        // The same bring-into-view requester is also attached to this padded inner column.
        Column(
            modifier =
                Modifier
                    .padding(Spacing.medium)
                    .bringIntoViewRequester(bringIntoViewRequester),
        ) {
            Text(
                text = strings.heading,
                modifier = Modifier.padding(top = Spacing.medium),
                style = MaterialTheme.typography.h1,
            )

            Text(
                text = strings.body,
                modifier = Modifier.padding(top = Spacing.medium),
            )

            BookingNumberTextField(
                numberValue,
                strings,
                onNumberValueChange,
                numberError,
                doneHandler,
                focusRequester,
                focusManager,
                coroutineScope,
                bringIntoViewRequester,
            )

            // The general error appears only when it is neither null nor empty; orEmpty merely
            // satisfies the non-null text parameter.
            if (error.isNullOrEmpty().not()) {
                Text(
                    text = error.orEmpty(),
                    modifier = Modifier.padding(top = Spacing.medium),
                    color = MaterialTheme.colors.error,
                )
            }

            // The button shares doneHandler with the keyboard, so a click behaves exactly like
            // pressing Done.
            RoundedButton(
                text = strings.buttonFetchLabel,
                onClick = doneHandler,
                modifier =
                    Modifier
                        .padding(top = Spacing.medium)
                        .fillMaxWidth(),
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun BookingNumberTextField(
    numberValue: String,
    strings: AddTripStrings,
    onNumberValueChange: (String) -> Unit,
    numberError: String?,
    doneHandler: () -> Unit,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    val numberInputPlaceholder = strings.numberInputPlaceholder
    // Any non-null numberError marks the field as erroneous, so an empty string counts too, unlike
    // the page error, which is hidden when empty.
    val isError = numberError != null
    val enabled = true
    // A numeric keyboard with a Done action, which fires the onDone handler in keyboardActions.
    val keyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        )
    // doneHandler is a fresh lambda on each recomposition of AddTrip, so these actions are rebuilt
    // whenever that happens.
    val keyboardActions =
        remember(
            doneHandler,
        ) {
            KeyboardActions(
                onDone = { doneHandler.invoke() },
            )
        }
    InputTextField(
        text = numberValue,
        hintText = numberInputPlaceholder,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.medium)
                .focusRequester(focusRequester)
                .onPreviewKeyEvent {
                    // Only react to key presses, not releases
                    if (it.nativeKeyEvent.action != KeyEvent.ACTION_DOWN) {
                        // Returning false leaves release and other non-down events to the text
                        // field.
                        return@onPreviewKeyEvent false
                    }
                    when (it.key) {
                        // Down arrow and Tab move focus to the next element below; returning true
                        // consumes the event so the field does not also handle it.
                        Key.DirectionDown, Key.Tab -> {
                            focusManager.moveFocus(FocusDirection.Down)
                            true
                        }
                        // A hardware Enter submits like the Done action. The ACTION_DOWN filter
                        // above means one press submits once rather than on both press and
                        // release.
                        Key.Enter -> {
                            doneHandler()
                            true
                        }
                        else -> false
                    }
                }
                .onFocusEvent {
                    if (it.isFocused) {
                        // bringIntoView is a suspend function, so it is launched in the remembered
                        // scope, and only when the field gains focus, not when it loses it.
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
        isError = isError,
        isEnabled = enabled,
        errorText = numberError,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        onValueChange = onNumberValueChange,
    )
}

/**
 * Fixed sample strings for the previews on this screen.
 */
internal fun stringsPreview() = AddTripStrings(
    title = "Lagg till resa",
    heading = "Kan du inte se din resa i appen?",
    body = "Du kan hamta den genom att fylla i dina bokningsuppgifter.",
    numberInputPlaceholder = "bokningsnummer",
    firstNameInputPlaceholder = "fornamn",
    lastNameInputPlaceholder = "efternamn",
    buttonNextLabel = "nasta",
    buttonFetchLabel = "hamta resa"
)

@LightDarkPreview
@Composable
private fun AddTripPreview() {
    NltgTheme {
        // A null strings argument exercises the spinner branch.
        AddTripPageInternal(null, "")
    }
}

@LightDarkPreview
@Composable
private fun ValidatedAddTripPreview() {
    NltgTheme {
        // Text is present and there is no error, so the field renders in its normal state.
        AddTripPageInternal(
            strings = stringsPreview(),
            numberValue = "inputString",
        )
    }
}

@LightDarkPreview
@Composable
private fun AddTripValidationPreview() {
    NltgTheme {
        // An empty input with a field error shows the error styling and message under the field.
        AddTripPageInternal(
            strings = stringsPreview(),
            numberValue = "",
            numberError = "error",
        )
    }
}

@LightDarkPreview
@Composable
private fun ScrollingAddTripPreview() {
    NltgTheme {
        // numberError makes the field show the error message; it stays enabled.
        AddTripPageInternal(
            strings = stringsPreview(),
            numberValue = "abc",
            numberError = "error",
        )
    }
}

@LightDarkPreview
@Composable
private fun LoadingAddTripPreview() {
    NltgTheme {
        // Loading with no strings shows only the spinner under the top bar.
        AddTripPageInternal(
            strings = null,
            numberValue = "",
            loading = true,
        )
    }
}
