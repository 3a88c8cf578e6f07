/*
 * Builds the Jetpack Compose screens and cards for the My Trips area: a signed-out screen, a
 * pull-to-refresh trip list, an error screen, and the cards these are made from. MyTrips takes
 * MyTripsStrings and a nullable MyTripsData and fills a LazyColumn in a fixed order: optional
 * message box, current trips (or an empty-state card), the add-trip card, a footer, the history
 * header, past trips and an optional version line. Each MyTripCard stacks an image with a loading
 * shimmer and an optional debug overlay, a countdown row that recomputes data.timeUntilTravel
 * every 30 seconds, and a destination row. Every user action leaves through a callback parameter,
 * and the only state held here is remembered scroll, refresh, trip-list and countdown state. The
 * previews at the end build sample data relative to the current time.
 */
package travel.nltg.common.composable.mytrips

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import se.ixtalin.capp.domain.interactor.util.VersionText
import se.ixtalin.capp.presentation.platform.images.loadPicture
import travel.nltg.common.R
import travel.nltg.common.api.BookingTravelType
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.IconRow
import travel.nltg.common.composable.MessageBox
import travel.nltg.common.composable.OutlinedButton
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.TextLink
import travel.nltg.common.composable.TextWithIcon
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.ShimmerBox
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings
import travel.nltg.shared.feature.promotion.MessageBoxItem

/**
 * Sample strings passed by position, so their order must match the MyTripsStrings constructor; the
 * double-brace placeholders are left unreplaced, and the previews in this file use this value.
 */
internal val stringsExample = MyTripsStrings(
    "Lägg till resa",
    "Tidigare resor",
    "Skapa konto",
    "Bokningsnr:",
    "{{NumberOfDays}} dagar sedan",
    "{{NumberOfDays}} dagar kvar",
    "dagar kvar \ntill avresa",
    "Trevlig semester!",
    "Ha en trevlig hemresa!",
    "Du åker idag",
    "Imorgon",
    "Välkommen",
    "Dagar",
    "Timmar",
    "Minuter",
    "Min sida",
    "Du har ingen resa inbokad för tillfället!",
    "Logga in för att få ut det mesta av din resa",
    "Se alla dina bokningar",
    "Beställ taxfree, favoritplats på flyget m.m.",
    "Bjud in dina medresenärer till bokningen",
    "Läs mer om vår {{privacy-policy}}",
    "personuppgiftspolicy",
    "Logga in",
    "Lägg till bokad resa",
    "Boka resa",
    "Har du en tidigare resa du inte kan se? Resor ger dig minnen för livet, men vi får inte spara dina resor i appen längre än två år.",
    "Få svar på dina frågor",
    "Lämna feedback testar hur en väldigt lång teststräng uppför sig på denna ",
    "Timeout",
    "Nånting gick fel.",
    "Tyvärr kunde vi inte hämta din resa just nu. Försök gärna igen genom att ladda om sidan.",
    "Försök igen",
    LinkObject("www.privacy.se", "PrivacyPolicy"),
    LinkObject("www.customer.se", "Kundtjänst")
)

/**
 * Screen for signed-out users: a list of selling points, a login button, a create-account link,
 * and a column of support, privacy, tracking and version rows, each wired to its own callback.
 */
@Composable
fun NotLoggedIn(
    strings: MyTripsStrings,
    consentSettingsStrings: TrackingConsentSettingsStrings?,
    messageBox: MessageBoxItem? = null,
    versionText: String? = null,
    onLogin: () -> Unit = {},
    onCreateMember: () -> Unit = {},
    onPrivacyPolicy: () -> Unit = {},
    onCustomerSupport: () -> Unit = {},
    onFeedback: () -> Unit = {},
    onMessageBox: (MessageBoxItem) -> Unit = {},
    onTrackingSettings: () -> Unit = {}
) {
    // Remembered so the scroll position survives recomposition; the whole column scrolls because
    // its fixed content can be taller than the screen.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message box takes the top slot when given; otherwise a spacer keeps the same top gap
        // above the padded content.
        if (messageBox != null) MessageBox(messageBox, onMessageBox)
        else Spacer(modifier = Modifier.size(Spacing.large))
        Column(
            modifier = Modifier.padding(Spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = strings.myTripsNotLoggedInUspTitle,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h2,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.large))
            // Loaded once and shared by the three selling-point rows below.
            val icon = painterResource(id = R.drawable.circle_tick_done)
            TextWithIcon(
                icon = icon,
                text = strings.myTripsNotLoggedInUspOne,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.small))
            TextWithIcon(
                icon = icon,
                text = strings.myTripsNotLoggedInUspTwo,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.small))
            TextWithIcon(
                icon = icon,
                text = strings.myTripsNotLoggedInUspThree,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.xxxlarge))
            RoundedButton(
                text = strings.myTripsNotLoggedInButton,
                onClick = onLogin,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.size(Spacing.medium))
            // The row centres the link horizontally, while the surrounding column aligns its
            // children to the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                TextLink(text = strings.createAccountLabel, onClick = onCreateMember)
            }
            Spacer(modifier = Modifier.size(Spacing.xxxlarge))
            // spacedBy puts a medium gap between every child, including the divider lines, so no
            // extra spacers are needed here.
            Column (
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                IconRow(
                    icon = R.drawable.speech_bubbles,
                    linkText = strings.giveFeedback,
                    iconSize = Measurement.iconSize,
                    onClick = onFeedback
                )
                HorizontalLine()
                IconRow(
                    icon = R.drawable.questionmark_bubble,
                    linkText = strings.generalContactTitle,
                    iconSize = Measurement.iconSize,
                    onClick = onCustomerSupport
                )
                HorizontalLine()
                // Only the first character is upper-cased and the rest is kept, so "policy"
                // becomes "Policy"; the emptiness check keeps an empty title from failing on index
                // 0.
                var privacyPolicyText = strings.privacyPolicy.title
                if (privacyPolicyText.isNotEmpty())
                    privacyPolicyText = privacyPolicyText[0].uppercase() +
                            privacyPolicyText.substring(startIndex = 1)
                IconRow(
                    icon = R.drawable.locked_lock_icon,
                    linkText = privacyPolicyText,
                    iconSize = Measurement.iconSize,
                    onClick = onPrivacyPolicy
                )
                HorizontalLine()
                // The tracking row appears only when both the consent strings and their header are
                // non-null; otherwise the column ends with the version text.
                consentSettingsStrings?.header?.let {
                    IconRow(
                        icon = R.drawable.document_media_tracking,
                        linkText = it,
                        iconSize = Measurement.iconSize,
                        onClick = onTrackingSettings
                    )
                }
                // Receives the nullable version text as given; no null check happens on this side.
                VersionText(versionText = versionText)
            }
            Spacer(modifier = Modifier.size(Spacing.large))
        }
    }
}

/**
 * Signed-in trip list with pull-to-refresh. The caller owns isRefreshing and must set it back to
 * false when a refresh finishes, because this composable only reports the pull through onRefresh.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun MyTrips(
    strings: MyTripsStrings,
    data: MyTripsData?,
    isRefreshing: Boolean,
    messageBox: MessageBoxItem? = null,
    versionText: String? = null,
    onCopy: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onTrip: (MyTripData) -> Unit = {},
    onAddTrip: () -> Unit = {},
    onBookTrip: () -> Unit = {},
    onMessageBox: (MessageBoxItem) -> Unit = {}
) {
    // Reads isRefreshing on each recomposition, so the indicator follows whatever the caller
    // currently passes in.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // Keyed on data, so a new MyTripsData instance resets the list; null data gives an empty list,
    // which leads to the empty-state card below.
    val trips = remember(data) { mutableStateOf(data?.currentTrips ?: emptyList()) }
    // Debug overlays are off when there is no data.
    val debug = data?.debug ?: false

    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        // The children are added in a fixed top-to-bottom order, and the add-trip card, footer and
        // history header are always present whatever the data holds.
        LazyColumn(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxSize(),
            contentPadding = PaddingValues(Spacing.small),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Promotional message box, only shown when one is given
            messageBox?.let { box ->
                item {
                    MessageBox(box, onMessageBox)
                }
            }

            // Current trips
            if (trips.value.isEmpty()) {
                // With no current trips a single NoTripsCard takes their place, and its button
                // triggers onBookTrip.
                item { NoTripsCard(strings = strings, onBookTrip = onBookTrip) }
            } else {
                // One card per trip, looked up by index; isRefreshing is passed on as loading, so
                // every card shimmers while a refresh runs.
                items(trips.value.size) { index ->
                    MyTripCard(
                        data = trips.value[index],
                        strings = strings,
                        loading = isRefreshing,
                        onCopy = onCopy,
                        onClick = onTrip,
                        debug = debug
                    )
                }
            }

            // Add a trip
            item { AddTripCard(strings) { onAddTrip() } }

            // Footer
            item { MyTripsFooter(strings) }

            // History
            item { MyTripsHistoryHeader(strings) }
            // Null or empty history adds no cards, but the history header above is still shown.
            data?.historyTrips?.takeIf { it.isNotEmpty() }?.let { history ->
                items(history.size) { index ->
                    HistoryTripCard(history[index], onTrip)
                }
            }

            // Version text, only rendered when we have something to show
            versionText?.let { text ->
                item { MyTripsVersion(text) }
            }
        }

        // Declared after the list inside the Box, so it is drawn on top of the list and aligned by
        // the Box's TopCenter.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            contentColor = NltgColors.primary
        )
    }
}

// The footer of the trip list: the message about past trips.
@Composable
private fun MyTripsFooter(strings: MyTripsStrings) {
    // Vertical padding separates the message from the add-trip card above and the history header
    // below.
    Text(
        text = strings.myTripsPastTripsInfoMessage,
        modifier = Modifier.padding(vertical = Spacing.medium),
        style = MaterialTheme.typography.body2
    )
}

@Composable
private fun MyTripsHistoryHeader(strings: MyTripsStrings) {
    Text(strings.tripsHistoryLabel, style = MaterialTheme.typography.h3)
}

@Composable
private fun MyTripsVersion(versionText: String) {
    Text(text = versionText, style = MaterialTheme.typography.body1)
}

// Error screen for My Trips: a warning icon, a heading, a description and a retry button.
// Missing strings fall back to the bundled resources.

@Composable
fun MyTripsError(strings: MyTripsStrings?, onClick: () -> Unit) {

    // Wraps itself in NltgTheme, so the MaterialTheme colours and typography used below come from
    // that theme wherever the screen is placed.
    NltgTheme {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxSize()
                .padding(Spacing.xxxlarge),
            verticalArrangement = Arrangement.spacedBy(Spacing.xlarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.tc_ic_user_interface_warning_alert_custom),
                contentDescription = null,
            )

            // Each text uses the provided string when strings is non-null and otherwise falls back
            // to a bundled string resource, so the screen can be shown before any strings have
            // loaded.
            Text(
                text = strings?.errorUnhandledErrorBooking
                    ?: stringResource(id = R.string.tc_localized_error_header),

                style = MaterialTheme.typography.h1.copy(letterSpacing = 0.3.sp)
            )

            Text(
                text = strings?.errorTripDescription
                    ?: stringResource(id = R.string.tc_localized_error_general_error),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h3
            )

            // The retry button calls onClick; with null strings its label falls back to a bundled
            // OK string.
            RoundedButton(
                text = strings?.errorTripGeneralRetry
                    ?: stringResource(R.string.tc_bundled_localized_general_ok),
                onClick = { onClick() }
            )
        }
    }
}

/**
 * Card for one upcoming trip. Tapping anywhere on it passes the same data back through onClick,
 * and loading only affects the image shimmer.
 */
@Composable
fun MyTripCard(
    data: MyTripData,
    strings: MyTripsStrings,

    modifier: Modifier = Modifier,

    loading: Boolean = false,
    onCopy: (String) -> Unit = {},
    onClick: (MyTripData) -> Unit = {},
    debug: Boolean = false,
) {
    Card(
        modifier = modifier
            .widthIn(max = Measurement.maxCardWidth)
            .clickable { onClick(data) },
        backgroundColor = MaterialTheme.colors.background,
        elevation = Measurement.cardElevation
    ) {
        Column {
            // The Box layers the debug overlay over the top-end corner of the image instead of
            // placing it below.
            Box(contentAlignment = Alignment.TopStart) {
                ImageRow(data = data, shimmer = loading)
                if (debug) {
                    DebugInformation(Modifier.align(Alignment.TopEnd), data = data, onCopy = onCopy)
                }
            }
            // The countdown and destination rows sit under the image, separated by a divider.
            CountDownRow(data = data, strings = strings)
            HorizontalLine()
            DestinationRow(data)
        }
    }
}

// Empty-state card shown when no trips are upcoming, with its background image,
// title and button.
@Composable
fun NoTripsCard(
  strings: MyTripsStrings,
  onBookTrip: () -> Unit = {},
) {
  Card(
    modifier = Modifier.fillMaxWidth(),
  ) {
    Box(
      contentAlignment = Alignment.TopStart,
    ) {
      Image(
        painter = painterResource(id = R.drawable.no_upcoming_trips_background),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
      )

      // Aligned to BottomCenter in the Box, so the title and button sit over the lower part of the
      // image.
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(Spacing.xlarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // White text, because it is drawn directly over the image.
        Text(
          text = strings.myTripsUpcomingEmptyTitle,
          modifier = Modifier.fillMaxWidth(),
          color = NltgColors.white,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.h3,
        )
        Spacer(Modifier.size(Spacing.large))
        OutlinedButton(
          text = strings.myTripsUpcomingEmptyButton,
          onClick = onBookTrip,
        )
      }
    }
  }
}

// A tappable card that shows an add icon and its label.
@Composable
private fun AddTripCard(strings: MyTripsStrings, onClick: () -> Unit = {}) {
    // Width is capped like the trip cards so it lines up with them on wide screens.
    Card(
        modifier = Modifier
            .widthIn(max = Measurement.maxCardWidth)
            .clickable(onClick = onClick),
        backgroundColor = MaterialTheme.colors.background,
        elevation = Measurement.cardElevation
    ) {
        // The outer row fills the width and centres; the inner row keeps the icon and label
        // together as one centred group.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium, vertical = Spacing.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label is reused as the icon's content description.
                Icon(
                    painter = painterResource(R.drawable.circle_plus),
                    contentDescription = strings.addTripLabel,
                    tint = NltgColors.cta
                )
                Text(
                    text = strings.addTripLabel,
                    modifier = Modifier.padding(start = Spacing.medium)
                )
            }
        }
    }
}

/**
 * Compact row for a past trip: a square thumbnail, then header, destination and date range.
 * Tapping passes the trip to onClick.
 */
@Composable
private fun HistoryTripCard(data: MyTripData, onClick: (data: MyTripData) -> Unit = {}) {
    // Needed by DateFormat.getDateFormat, which reads the device's date format setting from the
    // context.
    val context: Context = LocalContext.current
    val bkColor = MaterialTheme.colors.background
    Card(
        modifier = Modifier
            .widthIn(max = Measurement.maxCardWidth)
            .clickable { onClick(data) },
        backgroundColor = bkColor
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // loadPicture receives the image URL and a bundled fallback painter; its result is
            // nullable, which is why the null check follows.
            val painter: Painter? = loadPicture(
                data.imageUrl,
                painterResource(R.drawable.no_upcoming_trips_background)
            )
            // The image is left out entirely when no painter is available
            if (painter != null) {
                // Square thumbnail: the height is fixed and aspectRatio(1f) makes the width equal,
                // with Crop filling the square.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .height(Measurement.imgSize)
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = Spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = data.strings.header, style = MaterialTheme.typography.h4)
                Text(text = data.strings.destination, style = MaterialTheme.typography.body2)
                // Both dates go through the device's short date format and are joined with " - ",
                // so the order of day, month and year follows the user's settings.
                Text(
                    text = "${DateFormat.getDateFormat(context).format(data.startDate.toDate())} - ${DateFormat.getDateFormat(context).format(data.endDate.toDate())}",
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Trip image in a 1.66:1 frame, so a 332dp-wide card gets an image about 200dp tall.
 */
@Composable
private fun ImageRow(data: MyTripData, shimmer: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.aspectRatio(1.66f), contentAlignment = Alignment.TopStart) {
            // Same loadPicture call and fallback as the history card; a null painter leaves the
            // frame empty.
            val painter = loadPicture(data.imageUrl, painterResource(R.drawable.no_upcoming_trips_background))
            painter?.let { bgPainter -> Image(painter = bgPainter, modifier = Modifier.aspectRatio(1.66f), contentDescription = null, contentScale = ContentScale.Crop) }
            // Placed after the image so it is drawn over it, filling the frame, and receives the
            // shimmer flag from the caller.
            ShimmerBox(shimmer, Modifier.fillMaxSize())
        }
    }
}

// Countdown until the trip, with the booking number on the end side.
@Composable
private fun CountDownRow(
    data: MyTripData,
    strings: MyTripsStrings,
) {
    // Update the countdown every 30 seconds.
    val countDown = remember(data, strings) { mutableStateOf(data.timeUntilTravel(strings)) }
    // Keyed on data and strings, so the loop restarts with the new values when either changes and
    // is cancelled when the row leaves composition.
    LaunchedEffect(data, strings) {
        // The first value comes from the remember above, so the delay runs before each update
        // instead of before the first display. The loop ends only when the effect is cancelled.
        while (true) {
            delay(30.seconds)
            countDown.value = data.timeUntilTravel(strings)
        }
    }

    // The row has no start padding; each countdown layout adds its own inset.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = Spacing.small,
                end = Spacing.medium,
                bottom = Spacing.small,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights split the row 60/40 between the countdown and the booking number.
        Column(
            modifier = Modifier.weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The presence of a label picks the layout: with a label, only the days and the label
            // are shown; without one, the row shows day, hour and minute cells.
            countDown.value.label.let { label ->
                if (label != null) {
                    // A label means days are left
                    DaysLeftCountDownRow(countDown.value.days, label)
                } else {
                    HoursLeftCountDownRow(countDown.value, strings)
                }
            }
        }
        Column(
            modifier = Modifier
                .weight(0.4f)
                .padding(horizontal = 0.dp, vertical = Spacing.small),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.End,
        ) {
            // Single line with ellipsis so a long header cannot push the number off the card.
            Text(
                text = strings.bookingNumberHeader,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The booking number is converted with toString and not formatted further.
            Text(
                text = data.reservationNumber.toString(),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.End,
                maxLines = 1,
            )
        }
    }
}

// Countdown rows for the My Trips screen: one showing the days left with a
// label, and one showing days, hours and minutes in CountDownBox cells.

@Composable
private fun DaysLeftCountDownRow(days: String?, label: String) {
    Row(
        modifier = Modifier.padding(start = Spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (days != null) {
            Text(
                text = days,
                fontSize = (50 / LocalDensity.current.fontScale).sp,
                fontWeight = FontWeight.Light,
                style = MaterialTheme.typography.h1
            )

            Spacer(modifier = Modifier.size(Spacing.small))
        }
        // The label is upper-cased and may wrap to two lines before it is cut with an ellipsis.
        Text(
            text = label.uppercase(), modifier = Modifier.padding(vertical = Spacing.small),
            fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2,
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
private fun HoursLeftCountDownRow(countDown: CountDownStrings, strings: MyTripsStrings) {
    Row(
        modifier = Modifier.padding(vertical = Spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The three cells share the width equally through weight 1 each, while the colon
        // separators take only their own text width.
        CountDownBox(
            label = strings.countDownTimerDays, body = countDown.days, modifier = Modifier.weight(1f)
        )
        // Divided by the font scale like the numbers, so the colons stay in proportion to the
        // cells.
        Text(
            ":", fontSize = (TextSize.xlarge.value / LocalDensity.current.fontScale).sp,
            fontWeight = FontWeight.Normal, style = MaterialTheme.typography.h1
        )
        CountDownBox(
            label = strings.countDownTimerHours, body = countDown.hours, modifier = Modifier.weight(1f)
        )
        Text(
            ":", fontSize = (TextSize.xlarge.value / LocalDensity.current.fontScale).sp,
            fontWeight = FontWeight.Normal, style = MaterialTheme.typography.h1
        )
        CountDownBox(
            label = strings.countDownTimerMinutes, body = countDown.minutes, modifier = Modifier.weight(1f)
        )
    }
}

/**
 * One countdown cell: a large value over a small label. A null value or label shows as empty text.
 */
@Composable
private fun CountDownBox(label: String?, body: String?, modifier: Modifier = Modifier) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Text(
            body.orEmpty(),
            // Divided by the font scale so the size ignores the user's font scaling
            fontSize = (TextSize.xxlarge.value / LocalDensity.current.fontScale).sp,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h4,
            lineHeight = 0.sp
        )
        // The label keeps its scaled size, unlike the value above, and is cut to one line with an
        // ellipsis.
        Text(
            label?.uppercase().orEmpty(),
            fontSize = TextSize.xsmall,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun DestinationRow(data: MyTripData) {
    // SpaceBetween keeps the text column at the start and pushes the airplane icon to the end of
    // the row.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                data.strings.header,
                style = MaterialTheme.typography.h2,
                fontWeight = FontWeight.Bold,
                color = NltgColors.cta,
                overflow = TextOverflow.Ellipsis
            )
            Text(data.strings.destination)
        }
        Icon(
            painter = painterResource(id = R.drawable.travel_airplane_start),
            null,
            tint = NltgColors.cta
        )
    }
}

/**
 * Renders a simple debug information overlay with custom modifier.
 */
@Composable
private fun DebugInformation(modifier: Modifier = Modifier, data: MyTripData, onCopy: (String) -> Unit) {
    // trimIndent removes the shared leading indentation and the blank first and last lines of the
    // raw string, leaving exactly three lines.
    Text(
        """
      No: ${data.reservationNumber}
      Type: ${data.bookingType.name}
      ${data.strings.passenger}
    """.trimIndent(),
        modifier
            .background(NltgColors.blackTransparent)
            .padding(Spacing.tiny)
            .clickable {
                onCopy(data.reservationNumber.toString())
            },
        color = NltgColors.white,
        textAlign = TextAlign.End,
        fontSize = (10 / LocalDensity.current.fontScale).sp,
        style = MaterialTheme.typography.caption
    )
}

@Preview
@Composable
private fun NoTripsCardPreview() {
    NltgTheme { NoTripsCard(stringsExample) }
}

@Preview
@Composable
private fun NoTripsPreview() {
    // An empty current-trip list shows the empty-state card, and refreshing is true so the
    // indicator is shown. The trailing lambda binds to the last parameter, onMessageBox.
    NltgTheme { MyTrips(stringsExample, MyTripsData(emptyList()), true) { } }
}

@Preview
@Composable
private fun NotLoggedInPreview() {
    // The trailing lambda binds to the last parameter, onTrackingSettings.
    NltgTheme { NotLoggedIn(stringsExample, TrackingConsentSettingsStrings.forTest()) { } }
}

@Preview
@Composable
private fun MyTripsErrorPreview() {
    NltgTheme { MyTripsError(stringsExample, {}) }
}

@Preview
@Composable
private fun AddTripCardPreview() {
    NltgTheme { AddTripCard(stringsExample) }
}

@Preview
@Composable
private fun MyTripPreviewNarrow() {
    NltgTheme {
        // loading = true turns on the shimmer over the image.
        MyTripCard(testData(), stringsExample, loading = true)
    }
}

@Preview
@Composable
private fun MyTripPreview() {
    NltgTheme {
        MyTripCard(testData(), stringsExample, loading = true)
    }
}

@Preview
@Composable
private fun MyTripCountDownPreview() {
    NltgTheme {
        // Uses the data that sits a little over a day ahead, so the countdown can show cells
        // instead of the days-left label.
        MyTripCard(testCountDownData(), stringsExample)
    }
}

@Preview
@Composable
private fun MyTripPreviewWide() {
    NltgTheme {
        MyTripCard(testData(), stringsExample, loading = true)
    }
}

@Preview
@Composable
private fun HistoryTripPreview() {
    NltgTheme { HistoryTripCard(testData()) }
}

// Sample trip used by the previews.
@Composable
private fun testData(): MyTripData {
    // Three strings passed by position to MyTripStrings, so their order must match its
    // constructor.
    val strings = MyTripStrings(
        "Din resa till Playa del Inglés",
        "Sunprime Atlantic View",
        "Capp Test"
    )
    // All four times are computed from the current moment, so the preview is always relative to
    // when it is rendered.
    val label = DateTime.now()
    val start = DateTime.now().plusDays(7)
    val end = DateTime.now().plusDays(1)
    val end2 = DateTime.now().plusDays(6)
    return MyTripData(
        strings,
        "",
        BookingTravelType.CharterPackage,
        1234566790,
        "http://placekitten.com/400/300",
        label,
        start,
        end,
        end2
    )
}

// Sample trip whose departure lies a little over a day ahead, for the countdown preview.
@Composable
private fun testCountDownData(): MyTripData {
    val strings = MyTripStrings(
        "Din resa till Playa del Inglés",
        "Sunprime Atlantic View",
        "Capp Test"
    )
    val start = DateTime.now().plusDays(6)
    // Seconds are zeroed before adding one day, three hours and fourteen minutes, so this value
    // sits about a day and a quarter ahead and the minute count stays steady within each minute.
    val label = DateTime.now().withSecondOfMinute(0).plusDays(1).plusHours(3).plusMinutes(14)
    val end = DateTime.now().plusDays(2)
    val end2 = DateTime.now().plusDays(5)
    return MyTripData(
        strings,
        "",
        BookingTravelType.CharterPackage,
        1234566790,
        "http://placekitten.com/400/300",
        label,
        start,
        end,
        end2
    )
}
