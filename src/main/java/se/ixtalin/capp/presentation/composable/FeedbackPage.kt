/*
 * Builds the feedback screen in Jetpack Compose. FeedbackPage takes data, state and online status
 * from a Hilt-provided view model, keeps the pop-up currently shown in remembered state, and puts
 * the form inside a Scaffold with a back-arrow top bar. FeedbackPageInternal draws the form
 * without holding state of its own: the caller passes in the text, email and anonymous values and
 * a callback for each user action. When the state becomes SUCCESS or FAILED_TO_SEND, it opens a
 * pop-up through the shared showPopUp callback, and that pop-up's button closes it again by
 * passing null.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackState

import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.PrivacyPolicyInfoLine
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.feature.feedback.FeedbackData
import travel.nltg.shared.feature.feedback.FeedbackStrings
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Fixed Swedish strings, passed by position to FeedbackStrings and used only by the preview below.
 */
private val feeedbackStrings = FeedbackStrings(
    "Lämna feedback",
    "Lämna feedback",
    "Skriv dina synpunkter nedan",
    "Lämna feedback anonymt",
    "Om du väljer detta alternativ kommer du att vara anonym",
    "Email",
    "email@example.com",
    "Skicka",
    "Läs mer om vår {{privacy-policy}}",
    "Få svar på dina frågor",
    "Till vår kundservice",
    "Feedback formuläret är för närvarande tomt.",
    "Ok",
    "Vi uppskattar att du tog dig tid",
    "Skicka feedback",
    "Tack",
    "Fel",
    "Avbryt",
    "Du verkar vara offline",
    "Prova stänga av flygplansläge",
    "oväntat fel, försök senare"
)

/**
 * Renders the form with empty website and image fragments, empty input values, the switch off and
 * no-op callbacks.
 */
@Preview
@Composable
private fun UIPreview(){
    NltgTheme {
        // FeedbackState.READY keeps the LaunchedEffect from opening a pop-up in the preview.
        FeedbackPageInternal(FeedbackData(strings = feeedbackStrings, privacyPolicy = WebsiteFragment("", ""),
            customerService = WebsiteFragment("", ""), image = ImageFragment("")), FeedbackState.READY,
            "", "", false, {},{},{},{},{},{},{},{}) {}
    }
}

/**
 * Stateful entry point: it collects view-model state, owns the pop-up slot and hands everything to
 * FeedbackPageContent.
 */
@Composable
fun FeedbackPage(
    viewModel: FeedbackPageViewModel = hiltViewModel(),
    onClose: () -> Unit
){
    // collectAsState recomposes this screen each time the network monitor emits a new online
    // value.
    val isOnline by viewModel.networkMonitor.onlineState.collectAsState()
    val context = LocalContext.current
    // data is nullable here, which is why every string lookup below uses safe calls with
    // fallbacks.
    val data = viewModel.data
    val state = viewModel.state

    // Holds the single alert on screen; null means no pop-up, and setting a new value replaces any
    // alert already shown.
    val popUpAlert = remember { mutableStateOf<PopUpAlertData?>(null) }
    // Remembered so every caller gets the same lambda instance; passing null closes the pop-up.
    val showPopUp : (PopUpAlertData?)-> Unit = remember {
        { data: PopUpAlertData? ->
            popUpAlert.value = data
        }
    }
    // Reading popUpAlert.value here makes each showPopUp call recompose this function and show or
    // remove the alert.
    popUpAlert.value?.let { PopUpAlert(it) }

    // Builds an offline alert with only a confirm button; title and button text fall back to
    // "Offline" and "OK" when data or its strings are null, and the body may be null.
    val showOfflineMessage : () -> Unit = remember {
        {
            showPopUp (
                PopUpAlertData(
                    title = data?.strings?.offlineTitle ?: "Offline",
                    body = data?.strings?.offlineText,
                    buttonConfirmText = data?.strings?.okButton ?: "OK",
                    buttonDismissText = null,
                    // Closes the pop-up
                    onButtonConfirm = { showPopUp(null) },
                    onButtonDismiss = {}
                )
            )
        }
    }

    // The top bar title falls back to an empty string while data is null; its arrow button calls
    // onClose.
    Scaffold(
        topBar = {
            LeftButtonTopBar(
                data?.strings?.topBarTitle ?: "",
                Icons.Default.ArrowBack
            ) { onClose() }
        },
        ) {
        // Applies the Scaffold's content padding so the form starts below the top bar.
        Surface(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            // FeedbackPageContent returns a composable function, which the trailing () calls
            // straight away.
            FeedbackPageContent(data, state, viewModel, showPopUp, onClose, isOnline, context, showOfflineMessage)()
        }
    }
}

/**
 * Draws only what it is given: each input change, toggle, link tap and submit is passed to the
 * caller's callbacks.
 */
@Composable
internal fun FeedbackPageInternal(
    data: FeedbackData,
    state: FeedbackState,
    feedbackInput : String,
    emailAddress : String,
    anonymousSwitchValue : Boolean,

    onFeedbackInput : (String) -> Unit  = {},
    onEmailChange : (String) -> Unit  = {},
    onAnonymousSwitch : () -> Unit = {},
    onPrivacyPolicy : () -> Unit = {},
    onCustomerSupport : () -> Unit = {},
    onSubmitButton :  () -> Unit = {},

    showPopUp: (PopUpAlertData?) -> Unit = {},
    onTryAgain:  () -> Unit = {},

    onClose : () -> Unit
    ) {

    // Keyed on state, so a pop-up opens once when the state changes, not on every recomposition;
    // setting the same state again does not reopen it.
    LaunchedEffect(state){
        when (state){
            // Confirming the error pop-up first closes it, then calls onTryAgain.
            FeedbackState.FAILED_TO_SEND -> showPopUp(
                PopUpAlertData(
                    title = data.strings.errorHeader ,
                    body = data.strings.generalError,
                    buttonConfirmText = data.strings.okButton,
                    buttonDismissText = null,
                    onButtonConfirm = {
                        showPopUp(null)
                        onTryAgain()
                    },
                    onButtonDismiss = {}
                )
            )

            // Confirming the thank-you pop-up closes it and then leaves the page through onClose.
            FeedbackState.SUCCESS -> showPopUp(
                PopUpAlertData(
                    title = data.strings.thankYouTitle ,
                    body = data.strings.thankYouText,
                    buttonConfirmText = data.strings.okButton,
                    buttonDismissText = null,
                    onButtonConfirm = {
                        showPopUp(null)
                        onClose()
                    },
                    onButtonDismiss = {}
                )
            )
            else -> { /* No action needed */ }
        }
    }

    // background comes before padding, so the padded margin is coloured too, and verticalScroll
    // comes after it, so the margin stays fixed around the scrolling area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(NltgColors.background)
            .padding(
                start = Spacing.medium,
                top = Spacing.xlarge,
                end = Spacing.medium,
                bottom = Spacing.medium
            )
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = data.strings.title,
            style = MaterialTheme.typography.h3
        )

        Spacer(Modifier.height(Spacing.large))

        // The feedback area is at least Measurement.textAreaHeight tall and can grow beyond it.
        InputTextField(
            text = feedbackInput, hintText = data.strings.inputPlaceholder,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(Measurement.textAreaHeight),
            onValueChange = onFeedbackInput,
            textColor = NltgColors.text
        )

        // The whole row is toggleable with Role.Switch, so tapping the text flips the switch too;
        // onAnonymousSwitch receives no value, so the caller must invert its own flag.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Spacing.large,
                end = Spacing.medium,
                bottom = Spacing.small
            )
            .toggleable(
                value = anonymousSwitchValue,
                role = Role.Switch,
                onValueChange = { onAnonymousSwitch() }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bold title gets a trailing space so it does not run into the description that
            // follows.
            Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(data.strings.anonymousTitle + " ")
                    }
                    append(data.strings.anonymousDescription)
                },
                modifier = Modifier.weight(1f),style = MaterialTheme.typography.body1)
            Spacer(Modifier.width(Spacing.small))
            // onCheckedChange is null on purpose; the row's toggleable handles the click.
            Switch(
                checked = anonymousSwitchValue,
                onCheckedChange = null
            )
        }

        HorizontalLine()

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.xlarge, bottom = Spacing.xxlarge),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // While anonymous, the field shows an empty string and is disabled, but emailAddress
            // itself is left unchanged, so turning the switch off shows the earlier address again.
            InputTextField(text = if (anonymousSwitchValue) ""
                    else emailAddress,
                hintText = data.strings.emailTitle,
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.body1.merge(TextStyle(
                    color = if (anonymousSwitchValue || emailAddress.isEmpty())
                            NltgColors.gray else NltgColors.text)
                ),
                onValueChange = onEmailChange,
                isEnabled = anonymousSwitchValue.not(),
            )
        }
        // The button is always enabled here and only calls onSubmitButton; this composable does no
        // check on the input.
        RoundedButton(text = data.strings.submitButtonText, onClick = onSubmitButton, modifier = Modifier.fillMaxWidth())

        Spacer(modifier = Modifier.height(Spacing.medium))

        // Passes the policy link, the placeholder sentence and the link title; a tap calls
        // onPrivacyPolicy.
        PrivacyPolicyInfoLine(
            data.privacyPolicy.href,
            data.strings.privacyPolicyPlaceholder,
            data.privacyPolicy.title
        ) { onPrivacyPolicy() }

        HorizontalLine( modifier = Modifier.padding(top = Spacing.xxxlarge))

        // The whole row, image and texts included, is one click target for onCustomerSupport.
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable { onCustomerSupport() }
            ,verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is decorative (null content description) and is scaled to fill a fixed
            // height of Measurement.imgSize.
            Image(
                painterResource(R.drawable.tc_feedback_contact_card), null,
                modifier = Modifier.height(Measurement.imgSize),
                contentScale = ContentScale.FillHeight)
            // weight(1f) lets the text column take the space left between the image and the arrow.
            Column(modifier = Modifier
                .padding(vertical = Spacing.medium)
                .weight(1f)) {
                Text(
                    text = data.strings.customerServiceTitle,
                    modifier = Modifier.padding(start = Spacing.medium),
                    style = MaterialTheme.typography.body1.merge(TextStyle(fontWeight = FontWeight.Bold))

                )
                Spacer(modifier = Modifier.height(Spacing.small))
                Text(
                    text = data.strings.customerServiceSubTitle,
                    modifier = Modifier.padding(start = Spacing.medium),
                    style = MaterialTheme.typography.body1
                    )
            }
            Spacer(modifier = Modifier.width(Spacing.medium))
            // The arrow has no content description and is tinted with the call-to-action colour.
            Icon(
                painterResource(R.drawable.arrow_right),
                null,
                modifier = Modifier.size(Measurement.iconSize),
                tint = NltgColors.cta
            )

        }

        // Closes the customer-service section with a divider below the row.
        HorizontalLine()

    }
}
