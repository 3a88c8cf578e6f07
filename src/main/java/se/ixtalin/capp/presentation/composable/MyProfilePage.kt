/*
 * Renders the account profile screen with Jetpack Compose and drives it from a Hilt-provided
 * MyProfileViewModel. MyProfilePage collects the online flag, reads the view model's state and
 * builds a Scaffold: the title comes from the Data state, the bottom bar holds logout and, for
 * admins, the impersonation card, and the body comes from MyProfileStateContent. MyProfile is a
 * stateless body that takes a MyProfileData and callbacks. Pop-ups are shown by passing
 * PopUpAlertData to showPopUpAlert and closed by passing null. The private sample objects at the
 * top feed only the previews at the end.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.util.VersionText
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyAccountDetails
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileData
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileStrings
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.IconRow
import travel.nltg.common.composable.IconSwitchRow
import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.TextLink
import travel.nltg.common.composable.TinyRoundedButton
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.shared.graphql.fragment.AddressFragment
import travel.nltg.shared.graphql.fragment.ContactInformationFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

private val myProfileTestStrings = MyProfileStrings(
    "My profile",
    "Leave feedback about the app",
    "Yes, logout",
    "Cancel",
    "Are you sure you want to logout",
    "Newsletter",
    "Få svar på dina frågor!",
    "Lämna feedback",
    "Logga ut",
    "Ändra uppgifter",
    "Tekniskt fel, försök igen senare",
    "Spårningsinställningar",
)

/**
 * Sample account for the previews with both names set, so the header shows the initials "TT" and
 * the full name "Test Testaren".
 */
private val myAccountTestDetails = MyAccountDetails(
    "Test",
    "Testaren",
    ContactInformationFragment(primary = true, type = "1", value = "07860-xxx"),
    ContactInformationFragment(primary = true, type = "", value = "test@mail.example"),
    "String",
    false,
    "Logga ut",
    true,
    AddressFragment(
        "121445", "StreetRoad", "City", "Country", ""
    ),
    "Female",
)


/**
 * Same account but with blank given and family names, so the preview covers the branch that shows
 * no initials and no name and makes the email bold.
 */
private val myAccountTestDetailsNoName = MyAccountDetails(
    "",
    "",
    ContactInformationFragment(primary = true, type = "1", value = "07860-xxx"),
    ContactInformationFragment(primary = true, type = "", value = "test@mail.example"),
    "String",
    false,
    "Logga ut",
    true,
    AddressFragment(
        "121445", "StreetRoad", "City", "Country", ""
    ),
    "Female",
)

private val myProfileTestData = MyProfileData(
    myProfileTestStrings,
    WebsiteFragment("www.privacypolicy.se", "privacypolicy"),
    WebsiteFragment("www.customersupport.se", "customer support"),
    accountDetails = myAccountTestDetails
)


private val myProfileTestDataNoName = MyProfileData(
    myProfileTestStrings,
    WebsiteFragment("www.privacypolicy.se", "privacypolicy"),
    WebsiteFragment("www.customersupport.se", "customer support"),
    accountDetails = myAccountTestDetailsNoName
)

@Composable
fun MyProfilePage(
    showOfflineMessage: () -> Unit,
    showPopUpGeneralError: (() -> Unit) -> Unit,
    showPopUpAlert: (PopUpAlertData?) -> Unit,
    viewModel: MyProfileViewModel = hiltViewModel(),
) {
    // Collected as Compose state so the screen recomposes when connectivity changes; BottomBar
    // collects the same flow on its own.
    val isOnline by viewModel.isOnline.collectAsState()
    val state = viewModel.state
    val context = LocalContext.current

    // Keyed on state, so the error pop-up appears once each time state changes to Error, not on
    // every recomposition. Its callback lets the pop-up trigger viewModel.retry().
    LaunchedEffect(state) {
        if (state == MyProfileViewModel.MyProfileState.Error) {
            showPopUpGeneralError { viewModel.retry() }
        }
    }

    // Until the state is Data the title is null, so the top bar shows only the close button while
    // loading or after an error.
    Scaffold(topBar = {
        val profileStrings =
            (state as? MyProfileViewModel.MyProfileState.Data)?.data?.strings?.pageTitle

        LeftButtonTopBar(profileStrings, Icons.Default.Close, { viewModel.onClose() })
    }, bottomBar = {
        val myProfileData =
            if (state is MyProfileViewModel.MyProfileState.Data) state.data else null
        BottomBar(viewModel, showOfflineMessage, showPopUpAlert, myProfileData)
    }, content = { innerPadding ->
        Surface(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // MyProfileStateContent returns a function value, which is invoked right away inside
            // the Surface.
            MyProfileStateContent(state, viewModel, context, isOnline, showOfflineMessage).invoke()
        }
    })
}

/**
 * Every action is a callback with a no-op default, so previews can call it with data alone. A null
 * consentHeader hides the tracking-settings row and its divider, and versionText is handed
 * straight to VersionText.
 */
@Composable
fun MyProfile(
    data: MyProfileData,
    newsLetterUpdateError: Boolean,
    newsLetterSwitchValue: Boolean,
    onNewsLetterSwitch: (() -> Unit) = {},
    consentHeader: String? = null,
    onEditProfile: () -> Unit = {},
    onPrivacyPolicy: () -> Unit = {},
    onCustomerSupport: () -> Unit = {},
    onFeedback: () -> Unit = {},
    onTrackingSettings: () -> Unit = {},
    versionText: String? = null
) {
    val accountDetails = data.accountDetails
    val strings = data.strings

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .fillMaxSize()
            .padding(horizontal = Spacing.large, vertical = Spacing.xlarge)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        // Name display rules: given "Test" and family "Testaren" give initials "TT" and name "Test
        // Testaren". Given "Anna" with a blank family name gives "A" and "Anna". A blank given
        // name shows nothing, even if a family name is set. The isNotBlank checks also keep
        // first() from being called on an empty string, which would throw.
        val initials: String?
        val userName: String?
        if (accountDetails.givenName.isNotBlank() && accountDetails.familyName.isNotBlank()) {
            initials = "${accountDetails.givenName.first()}${accountDetails.familyName.first()}"
            userName = "${accountDetails.givenName} ${accountDetails.familyName}"
        } else if (accountDetails.givenName.isNotBlank()) {
            initials = accountDetails.givenName.first().toString()
            userName = accountDetails.givenName
        } else {
            //Don't display anything
            initials = null
            userName = null
        }

        // When no name is shown, the email is drawn bold so it takes the place of the heading.
        val isNameSet = userName != null
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle is left out entirely when the name rules above yield no initials.
            initials?.let {
                InitialsIcon(it)
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                userName?.let {
                    Text(
                        userName,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h2.merge(
                            TextStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ),
                    )
                }
                Text(
                    accountDetails.email.value,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1.merge(
                        TextStyle(
                            fontWeight = if (isNameSet) FontWeight.Normal else FontWeight.Bold
                        )
                    ),
                )
                TextLink(strings.editProfile, onEditProfile)
            }
        }

        IconSwitchRow(
            R.drawable.tc_ic_email,
            strings.newsLetterSwitchText,
            newsLetterUpdateError,
            strings.errorText,
            newsLetterSwitchValue,
            { onNewsLetterSwitch() }
        )

        IconRow(
            R.drawable.speech_bubbles,
            strings.giveFeedback,
            onClick = onFeedback,
        )

        HorizontalLine()

        IconRow(
            R.drawable.questionmark_bubble,
            strings.generalContactTitle,
            onClick = onCustomerSupport
        )

        HorizontalLine()

        // Capitalises only the first character of the site title, so "privacypolicy" is shown as
        // "Privacypolicy". An empty title stays empty.
        IconRow(
            R.drawable.locked_lock_icon, data.privacyPolicy.title.let { text ->
                text.replaceFirstChar { char -> char.uppercase() }
            },
            onClick = onPrivacyPolicy
        )

        // The divider sits inside the null check, so no stray line is drawn when the tracking row
        // is hidden.
        consentHeader?.let {
            HorizontalLine()
            IconRow(
                R.drawable.document_media_tracking,
                consentHeader,
                Measurement.iconSize,
                onTrackingSettings,
            )
        }

        VersionText(versionText)
    }
}

@Composable
private fun InitialsIcon(initials: String) {
    // Draws the initials in white on a dark gray circle. The circle stays round because the layout
    // modifier reports a square size.
    Box(
        modifier = Modifier
            .background(
                color = NltgColors.darkGray, shape = CircleShape
            )
            // Square bounds so the circle background is not stretched
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The square's side is the larger of the text's two measured sides. For example,
                // text measured at 60×40 gives side 60 and is placed at (0, 10), centred in a
                // 60×60 box. The background comes earlier in the modifier chain, so it fills the
                // whole square.
                val side = maxOf(placeable.width, placeable.height)
                layout(side, side) {
                    placeable.placeRelative((side - placeable.width) / 2, (side - placeable.height) / 2)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The small padding keeps the letters away from the circle's edge.
        Text(
            text = initials,
            modifier = Modifier
                .padding(Spacing.small),
            color = NltgColors.white,
            style = MaterialTheme.typography.h1.merge(
                TextStyle(
                    fontSize = TextSize.xxxlarge,
                    fontWeight = FontWeight.Bold
                )
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders nothing until MyProfilePage passes non-null data, which it does only in the Data state.
 */
@Composable
private fun BottomBar(
    viewModel: MyProfileViewModel,
    showOfflineMessage: () -> Unit,
    showPopUpAlert: (PopUpAlertData?) -> Unit,
    data: MyProfileData?,
) {
    // The logout click lambda reads this value as of the last recomposition to choose between the
    // confirm dialog and the offline message.
    val isOnline by viewModel.isOnline.collectAsState()
    data?.strings?.let { strings ->
        Column(
            modifier = Modifier.padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // Hides the admin card and the logout button while the state is Loading.
            if (viewModel.state != MyProfileViewModel.MyProfileState.Loading) {
                // Only admins get the impersonation card; it receives onImpersonate as a function
                // reference.
                if (viewModel.isAdmin) {
                    ImpersonateCard(viewModel::onImpersonate)
                }
                RoundedButton(strings.logoutButtonText, {
                    if (isOnline) {
                        // Logout needs a connection. Confirming first closes the alert by passing
                        // null and then calls onLogout. Dismissing only closes it.
                        showPopUpAlert(
                            PopUpAlertData(
                                strings.profileLogoutTitle,
                                body = null,
                                buttonConfirmText = strings.logoutConfirm,
                                buttonDismissText = strings.logoutCancel,
                                onButtonConfirm = {
                                    showPopUpAlert(null)
                                    viewModel.onLogout()
                                },
                                onButtonDismiss = {
                                    showPopUpAlert(null)
                                },
                            )
                        )
                    } else {
                        // When offline, the confirm dialog is skipped and the caller's offline
                        // message is shown instead.
                        showOfflineMessage()
                    }
                }, Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * A card with a fixed title row that expands into an email field when tapped. animateContentSize
 * animates the card's height as the field appears and disappears.
 */
@Composable
private fun ImpersonateCard(
    onImpersonate: (String) -> Unit = {},
) {
    // The open/closed flag is remembered only while the card is in composition, so it resets to
    // closed whenever the card is removed, for example while loading.
    val openDialog = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Card(
        modifier = Modifier
            .widthIn(max = Measurement.maxCardWidth)
            .clickable {
                // Tapping toggles the field. On closing, the keyboard is hidden and focus cleared
                // so the removed text field does not leave the IME on screen.
                openDialog.value = !openDialog.value
                if (!openDialog.value) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            },
        backgroundColor = MaterialTheme.colors.background,
        elevation = Measurement.cardElevation,
    ) {
        Column(
            modifier = Modifier
                .animateContentSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium, vertical = Spacing.large),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(Icons.Outlined.Person, null, tint = NltgColors.cta)
                    Text(
                        stringResource(R.string.impersonating_log_in_button),
                        modifier = Modifier.padding(start = Spacing.medium)
                    )
                }
            }
            if (openDialog.value) {
                // The keyboard is hidden before the email is forwarded. The card stays open, so
                // the entered text remains visible.
                ImpersonationInput(onImpersonate = {
                    keyboardController?.hide()
                    onImpersonate(it)
                })
            }
        }
    }
}

@Composable
private fun ImpersonationInput(onImpersonate: (String) -> Unit = {}, ) {
    // Holds the typed email locally. Each of the three ways to submit (IME Done, hardware Enter,
    // the Go button) passes its current value, and no check for blank text is made here.
    val text = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // With Unit as key, this runs once after the field first enters composition. The
    // focusRequester is attached by then, so the field gets focus as soon as the card opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Surface {
        Row(
            modifier = Modifier
                .padding(Spacing.medium),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InputTextField(
                text.value,
                "User email",
                modifier = Modifier
                    .weight(5f)
                    .focusRequester(focusRequester)
                    .onPreviewKeyEvent {
                        // Hardware enter submits the entered email
                        if (it.key == Key.Enter) {
                            // Submits only on KeyDown, so one press of Enter submits once rather
                            // than on both down and up.
                            if (it.type == KeyEventType.KeyDown) onImpersonate(text.value)
                            // Both the down and up events of Enter are consumed, so the text field
                            // never receives them.
                            true
                        } else {
                            // All other keys pass through to the text field.
                            false
                        }
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onImpersonate(text.value)
                    }
                ),
                onValueChange = {
                    text.value = it
                }
            )
            Spacer(Modifier.size(Spacing.small))
            // The field and the button share the row's width in a 5:2 ratio, with a small spacer
            // between them.
            TinyRoundedButton("Go", {
                onImpersonate(text.value)
            }, modifier = Modifier.weight(2f))
        }
    }
}

@Preview
@Composable
private fun MyProfilePreview() {
    NltgTheme {
        MyProfile(
            myProfileTestData,
            newsLetterUpdateError = false,
            newsLetterSwitchValue = true,
            onNewsLetterSwitch = {}
        )
    }
}

/**
 * Shows the no-name layout: no initials circle, and the email in bold as the heading.
 */
@Preview
@Composable
private fun MyProfilePreviewNoNameAdded() {
    NltgTheme {
        MyProfile(
            myProfileTestDataNoName,
            newsLetterUpdateError = false,
            newsLetterSwitchValue = true,
            onNewsLetterSwitch = {}
        )
    }
}

@Preview
@Composable
private fun ImpersonateCardPreview() {
    NltgTheme {
        // Uses the default no-op onImpersonate, so tapping Go in the preview does nothing.
        ImpersonateCard()
    }
}

@Preview
@Composable
private fun ImpersonationInputPreview() {
    NltgTheme {
        // Shows the input on its own. The focus request still runs, so the field starts focused.
        ImpersonationInput()
    }
}
