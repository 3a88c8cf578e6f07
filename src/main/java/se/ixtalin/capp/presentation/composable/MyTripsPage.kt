/*
 * Builds the My Trips screen from two view models and routes every user action to navigation, an
 * activity launch, a clipboard copy or the caller's offline callback. MyTripsPage reads state from
 * MyTripsViewModel and ConsentViewModel and shows the error page whenever errors exist. Otherwise
 * it hands plain values and callbacks to MyTripsPageInternal. That composable holds no state and
 * picks the logged-in trip list, the logged-out page or a spinner. Most callbacks check the online
 * flag first, and the previews feed the internal composable fixed data.
 */
package se.ixtalin.capp.presentation.composable

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.joda.time.DateTime
import se.ixtalin.capp.domain.interactor.util.getVersionText
import se.ixtalin.capp.presentation.activity.FeedbackActivity
import se.ixtalin.capp.presentation.activity.FeedbackParcel
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.ui.screen.trip.TripActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel
import travel.nltg.common.api.BookingTravelType
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.mytrips.MyTripData
import travel.nltg.common.composable.mytrips.MyTripStrings
import travel.nltg.common.composable.mytrips.MyTrips
import travel.nltg.common.composable.mytrips.MyTripsData
import travel.nltg.common.composable.mytrips.MyTripsError
import travel.nltg.common.composable.mytrips.MyTripsStrings
import travel.nltg.common.composable.mytrips.stringsExample
import travel.nltg.common.composable.mytrips.NotLoggedIn
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings
import travel.nltg.shared.feature.promotion.MessageBoxItem

/**
 * Wires the view model to the page: the callbacks read view-model fields each time they run, while
 * isOnline and consentSettingsStrings come from collected state.
 */
@Composable
fun MyTripsPage(
    viewModel: MyTripsViewModel,
    consentViewModel: ConsentViewModel,
    showOfflineMessage: () -> Unit,
) {
    // Collected as Compose state, so a change in connectivity recomposes the page and the
    // callbacks below capture the new value.
    val isOnline by viewModel.isOnline.collectAsState()
    val context = LocalContext.current
    // The initial value of null stays until the consent flow first emits, and NotLoggedIn is
    // handed that null meanwhile.
    val consentSettingsStrings by with(consentViewModel) { settingsStringsFlow.collectAsState(null) }
    // Errors take precedence over login state and data, so a non-empty list always replaces the
    // whole page with the error view.
    if (viewModel.errors.isNotEmpty()) {
        // Clearing refreshing here matters for the internal branch test (!isRefreshing || data !=
        // null). Once errors are emptied, a page with null data is not held on the spinner by a
        // refresh flag left set.
        viewModel.refreshing = false
        // The retry action on the error page calls reload, which leaves the errors list to the
        // view model.
        MyTripsError(viewModel.strings) {
            viewModel.reload()
        }
    } else {
        // The version text is computed on every recomposition from the context and the currently
        // selected URL item.
        MyTripsPageInternal(
            viewModel.strings,
            viewModel.isLoggedIn,
            viewModel.state,
            viewModel.message,
            viewModel.refreshing,
            consentSettingsStrings,
            getVersionText(context, viewModel.selectedUrlItem),
            onCopy = {
                (context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                    val clip = ClipData.newPlainText("Booking number", it)
                    // If the system service is not a ClipboardManager, the safe cast yields null,
                    // so nothing is copied and no toast appears. Otherwise the copied text goes in
                    // under the label "Booking number".
                    clipboard.setPrimaryClip(clip)
                    // The toast shows the copied string itself as confirmation.
                    Toast.makeText(context.applicationContext, it, Toast.LENGTH_SHORT).show()
                }
            },
            onRefresh = { viewModel.refresh() },
            onAddTrip = {
                if (isOnline) {
                    // Offline taps never navigate and show the caller's offline message instead,
                    // the same as for CreateMember.
                    viewModel.navigation.navigate(FullScreen.AddTrip)
                } else {
                    showOfflineMessage()
                }
            },
            onCreateMember = {
                if (isOnline) {
                    viewModel.navigation.navigate(FullScreen.CreateMember)
                } else {
                    showOfflineMessage()
                }
            },
            onLogin = {
                if (isOnline) {
                    // Emptying errors before leaving means MyTripsPage renders the internal page
                    // rather than the error view on its next composition.
                    viewModel.errors = listOf()
                    // Navigates by the raw route string through the controller rather than through
                    // a FullScreen destination.
                    viewModel.navigation.controller().navigate("Login")
                } else {
                    showOfflineMessage()
                }
            },
            onPrivacyPolicy = {
                val link = viewModel.privacyPolicyHref
                if (isOnline && link != null) {
                    context.startActivity(
                        WebViewActivity.getIntent(
                            context,
                            link,
                            AnalyticsTag.MY_ACCOUNT__PRIVACY_POLICY.tag
                        )
                    )
                } else {
                    // Also reached while online when privacyPolicyHref is null, so a missing link
                    // is reported as being offline.
                    showOfflineMessage()
                }
            },
            onCustomerSupport = {
                viewModel.strings?.apply {
                    if (isOnline) {
                        context.startActivity(
                            WebViewActivity.getIntent(
                                context,
                                customerService.href,
                                customerService.title
                            )
                        )
                    } else {
                        showOfflineMessage()
                    }
                }
            },
            onFeedback = {
                if (isOnline) {
                    context.startActivity(
                        FeedbackActivity.newIntent(
                            context,
                            FeedbackParcel(AnalyticsTag.MY_TRIPS.tag)
                        )
                    )
                } else {
                    showOfflineMessage()
                }
            },
            onTrip = {
                if (!viewModel.refreshing) {
                    // Taps on a trip are ignored while a refresh is running. The reservation
                    // number is passed to TripActivity as a string.
                    context.startActivity(TripActivity.getIntent(context, it.reservationNumber.toString()))
                }
            },
            onBookTrip = {
                val url = viewModel.booktripHref
                if (isOnline && url != null) {
                    context.startActivity(
                        WebViewActivity.getIntent(
                            context,
                            url,
                            AnalyticsTag.BOOK_TRIP__VACATION_FINDER.tag,
                        )
                    )
                } else {
                    // Like the privacy policy, a null booktripHref while online also lands here.
                    showOfflineMessage()
                }
            },
            onTrackingSettings = {
                viewModel.navigation.controller().navigate("TrackingConsent")
            }
        )
    }
}

/**
 * Takes only values and callbacks, so previews can drive it directly. Every callback defaults to a
 * no-op.
 */
@Composable
private fun MyTripsPageInternal(
    strings: MyTripsStrings?,
    isLoggedIn: Boolean,
    data: MyTripsData?,
    messageBox: MessageBoxItem?,
    isRefreshing: Boolean,
    consentSettingsStrings: TrackingConsentSettingsStrings?,
    versionText: String?,
    onCopy: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onAddTrip: () -> Unit = {},
    onCreateMember: () -> Unit = {},
    onLogin: () -> Unit = {},
    onPrivacyPolicy: () -> Unit = {},
    onCustomerSupport: () -> Unit = {},
    onFeedback: () -> Unit = {},
    onTrip: (trip: MyTripData) -> Unit = {},
    onBookTrip: () -> Unit = {},
    onTrackingSettings: () -> Unit = {},
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Branches are tried in order. Null strings always give the spinner, and refreshing with
        // null data gives the spinner. For example, strings set, isRefreshing true and data
        // non-null with isLoggedIn true shows MyTrips. The same with data null shows the spinner.
        when {
            (strings != null && (!isRefreshing || data != null) && isLoggedIn == true) -> {
                MyTrips(
                    strings,
                    data,
                    isRefreshing,
                    messageBox,
                    versionText,
                    onCopy,
                    onRefresh,
                    onTrip,
                    onAddTrip,
                    onBookTrip,
                    {
                        // The message-box tap is resolved by onMessageBox using the local context
                        // and the messageBox value from this composition.
                        onMessageBox(
                            context,
                            messageBox
                        )
                    }
                )
            }
            (strings != null && (!isRefreshing || data != null) && isLoggedIn == false) -> {
                // Reached with data possibly null, since the logged-out page is not given trip
                // data at all.
                NotLoggedIn(
                    strings,
                    consentSettingsStrings,
                    messageBox,
                    versionText,
                    onLogin,
                    onCreateMember,
                    onPrivacyPolicy,
                    onCustomerSupport,
                    onFeedback,
                    { onMessageBox(context, messageBox) },
                    onTrackingSettings
                )
            }
            else -> {
                // The spinner's lambda is empty, so it offers no action while loading.
                LoadingPageSpinner {}
            }
        }
    }
}

/**
 * All calls return the same reservation number and strings, so a list built from it holds
 * identical trips whose dates shift only with the current time.
 */
@Composable
private fun testData(): MyTripData {
    // Positional order: outbound date, then the dates five, one and four days ahead.
    return MyTripData(
        MyTripStrings(
            header = "Din resa till Playa del Inglés",
            destination = "Sunprime Atlantic View",
            passenger = "Capp Test"
        ),
        "",
        BookingTravelType.CharterPackage,
        123456790,
        "http://placekitten.com/400/300",
        DateTime.now(),
        DateTime.now().plusDays(5),
        DateTime.now().plusDays(1),
        DateTime.now().plusDays(4)
    )
}

/**
 * With strings present, not refreshing and isLoggedIn false, this renders the NotLoggedIn branch
 * with no consent strings.
 */
@DayNightPreview
@Composable
private fun MyTripsLoggedOutPreview() {
    NltgTheme {
        MyTripsPageInternal(
            stringsExample,
            isLoggedIn = false,
            data = null,
            messageBox = null,
            isRefreshing = false,
            onCustomerSupport = {},
            consentSettingsStrings = null,
            versionText = "Alpha (2)",
        )
    }
}

/**
 * Logged in with an empty, non-null trip list, so MyTrips is shown with nothing to list rather
 * than the spinner.
 */
@DayNightPreview
@Composable
private fun NoTripsPreview() {
    NltgTheme {
        MyTripsPageInternal(
            stringsExample,
            true,
            MyTripsData(emptyList()),
            messageBox = null,
            isRefreshing = false,
            consentSettingsStrings = null,
            versionText = "Alpha (2)",
        )
    }
}

@DayNightPreview
@Composable
private fun MyTripsLoadingPreview() {
    NltgTheme {
        // data is a non-null MyTripsData(emptyList()), so isRefreshing = true still renders MyTrips with its
        // refresh indicator rather than the full-page spinner.
        MyTripsPageInternal(
            stringsExample,
            true,
            MyTripsData(emptyList()),
            messageBox = null,
            isRefreshing = true,
            consentSettingsStrings = null,
            versionText = "Alpha (2)",
        )
    }
}

/**
 * Four identical copies of testData fill the current trips list for the logged-in, idle case.
 */
@DayNightPreview
@Composable
private fun MyTripsPreview() {
    NltgTheme {
        MyTripsPageInternal(
            strings = stringsExample,
            isLoggedIn = true,
            data = MyTripsData(
                currentTrips = listOf(
                    testData(),
                    testData(),
                    testData(),
                    testData()
                )
            ),
            messageBox = null,
            isRefreshing = false,
            consentSettingsStrings = null,
            versionText = "Alpha (2)",
        )
    }
}

/**
 * Same four trips as MyTripsPreview but with isRefreshing true; non-null data keeps it on the
 * MyTrips branch.
 */
@SmallDayNightPreview
@Composable
private fun MyTripsPreviewScaled() {
    NltgTheme {
        MyTripsPageInternal(
            strings = stringsExample,
            isLoggedIn = true,
            data = MyTripsData(
                currentTrips = listOf(
                    testData(),
                    testData(),
                    testData(),
                    testData()
                )
            ),
            messageBox = null,
            isRefreshing = true,
            consentSettingsStrings = null,
            versionText = "Alpha (2)",
        )
    }
}
