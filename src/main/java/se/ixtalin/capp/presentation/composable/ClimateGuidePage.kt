/*
 * Renders a climate guide screen: a row of month tabs and, for the chosen month, a scrolling list
 * of destinations with sun hours, water temperature and max/min air temperature. ClimateGuidePage
 * reads the view model's online flow and state, shows a retry popup on Error, and hands the Data
 * payload to ClimateGuidePageInternal, which holds the chosen month and tab index in remembered
 * state. Each destination is drawn by DestinationRow, whose lower row is split into two
 * equal-weight halves by SunHoursAndWaterTemp and AirMaxAndMinTemp. Tapping a row passes the
 * destination's href back up, where it is opened with a view intent when online, or the offline
 * callback runs otherwise.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.booking.weather.WeatherColorIcon
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel.ClimateGuideState.Data
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.shared.feature.climateguide.ClimateData
import travel.nltg.shared.feature.climateguide.ClimateObject
import travel.nltg.shared.feature.climateguide.ClimateStrings
import travel.nltg.shared.feature.climateguide.DestinationObject
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Sample labels used only to build climateDataPreview.
 */
private val climateStrings =
    ClimateStrings("climate guide", "Sun hours","Water temperature")

/**
 * A single sample month with one destination, reused for every entry of the preview data.
 */
private val climateObjectEx = ClimateObject(
    "January",
    listOf(
        DestinationObject(
            destinationName = "Aruba",
            hoursOfSunPerDay = "8",
            temperatureMax = "28",
            temperatureMin = "15",
            temperatureWater = "23",
            websiteFragment = WebsiteFragment("", "")
        )
    )
)

/**
 * The same "January" ClimateObject is listed three times while the month list names three months,
 * so in the preview only the January tab finds a match in ClimateGuidePageInternal; the February
 * and March tabs show nothing below the tab row.
 */
internal val climateDataPreview = ClimateData(
    climateStrings,
    listOf(climateObjectEx,climateObjectEx,climateObjectEx),
    listOf("January", "February", "March"),
)

@Composable
fun ClimateGuidePage(
    showOfflineMessage: () -> Unit,
    showPopUpGeneralError: (retryFunction: () -> Unit) -> Unit,
    model: ClimateGuideViewModel = hiltViewModel()
) {
    // collectAsState recomposes the page when the online status changes, so the click lambda below
    // sees the latest value.
    val isOnline = model.isOnline().collectAsState().value
    val context = LocalContext.current
    // Only the Data state produces content; for any other state the Surface stays empty and the
    // top bar gets a null title.
    val state = model.getState()

    // Keyed on state, so the popup is raised once each time state becomes Error rather than on
    // every recomposition; the retry lambda lets the popup call back into the view model.
    LaunchedEffect(state) {
        if (state == ClimateGuideViewModel.ClimateGuideState.Error) {
            showPopUpGeneralError { model.retry() }
        }
    }

    // The title comes from the Data payload's strings, so it is null until data has loaded.
    Scaffold(
        topBar = {
            LeftButtonTopBar(
                (state as? Data)?.data?.strings?.title,
                Icons.Default.Close,
                { model.onClose() },
            )
        },
    ) { innerPadding ->
        Surface(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            (state as? Data)?.data?.let { data ->
                ClimateGuidePageInternal(data) { href ->
                    if (isOnline) {
                        // The href is parsed as is and opened by whatever activity handles
                        // ACTION_VIEW for that URI.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
                    } else {
                        showOfflineMessage()
                    }
                }
            }
        }
    }
}

@Composable
internal fun ClimateGuidePageInternal(
    data: ClimateData,
    onDestination: (href: String) -> Unit,
) {

    // Requires listOfMonths to be non-empty; indexing an empty list throws
    // IndexOutOfBoundsException.
    var chosenMonth by remember { mutableStateOf(data.listOfMonths[0]) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // Tracked separately from chosenMonth because the tab row needs an index; both are set
        // together in onClick, and their start values (0 and listOfMonths[0]) agree.
        var selectedTabIndex by remember { mutableIntStateOf(0) }
        val mainColor = MaterialTheme.colors.onBackground

        // The indicator is placed at tabPositions[selectedTabIndex], so the index must stay within
        // the number of tabs drawn from listOfMonths.
        ScrollableTabRow(selectedTabIndex = selectedTabIndex,
            backgroundColor = Color.Transparent,
            contentColor = mainColor,
            edgePadding = Spacing.small,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    color = MaterialTheme.colors.primaryVariant
                )
            }
        ) {
            // One tab per month in list order; orEmpty draws a null month as a blank tab.
            data.listOfMonths.forEachIndexed { index, month ->
                Tab(selected = selectedTabIndex == index,
                    modifier = Modifier,
                    onClick = {
                        chosenMonth = month
                        selectedTabIndex = index
                    },
                    text = {
                        Text(text = month.orEmpty())
                    },
                    selectedContentColor = mainColor,
                    unselectedContentColor = NltgColors.wave,
                )
            }
        }

        // The month is matched by value, taking the first ClimateObject whose month equals the
        // chosen one; if none matches, nothing is drawn below the tabs.
        data.climateObject.firstOrNull { it.month == chosenMonth }?.let { chosenMonthObject ->
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = Spacing.medium, vertical = Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(
                    space = Spacing.medium,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null destination returns early from its item, which also skips its divider or
                // spacer. With three destinations, indices 0 and 1 get a divider and index 2, the
                // last, gets a spacer instead.
                itemsIndexed(chosenMonthObject.destinations) { index, destination ->
                    DestinationRow(
                        destination ?: return@itemsIndexed,
                        onDestination,
                        data.strings,
                    )
                    if (index < chosenMonthObject.destinations.size - 1) {
                        Divider(thickness = 2.dp)
                    } else {
                        Spacer(modifier = Modifier.height(Spacing.small))
                    }
                }
            }
        }
    }
}

@Composable
internal fun DestinationRow(
    destination: DestinationObject,
    onDestination: (href: String) -> Unit,
    strings: ClimateStrings,
) {
    // The whole card is the tap target and reports the destination's website href to the caller.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = Spacing.small)
        .clickable {
            onDestination(destination.websiteFragment.href)
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.small),
        ) {
            // The destination name is drawn in h4 merged with the primaryVariant colour, matching
            // the arrow icon's tint.
            Text(
                text = destination.destinationName,
                style = MaterialTheme.typography.h4.merge(
                    TextStyle(color = MaterialTheme.colors.primaryVariant)
                )
            )
            Spacer(Modifier.width(Spacing.xsmall))
            Icon(
                modifier = Modifier.size(Measurement.iconSizeSmall),
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = null,
                tint = MaterialTheme.colors.primaryVariant,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // this@Row passes the RowScope down so each child can call weight; both halves use
            // weight 1f and so share the row width equally.
            SunHoursAndWaterTemp(this@Row, destination, strings)
            AirMaxAndMinTemp(this@Row, destination)
        }
    }
}

@Composable
private fun SunHoursAndWaterTemp(
    rowScope: RowScope,
    destination: DestinationObject,
    strings: ClimateStrings,
) {
    Column(
        modifier = with(rowScope) {
            // weight is a RowScope extension, so it is only reachable inside with(rowScope).
            Modifier.weight(1f)
        }
    ) {
        Row {
            Icon(
                painter = painterResource(id = WeatherColorIcon.Sun.day),
                contentDescription = null,
                tint = NltgColors.mango,
            )
            Spacer(Modifier.width(Spacing.small))
            Text(
                text = destination.hoursOfSunPerDay,
            )
            // Titles are cut to one line with an ellipsis so a long label cannot push the row
            // taller.
            Text(
                text = strings.sunHoursTitle,
                modifier = Modifier.padding(start = Spacing.xsmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Row {
            Icon(
                painter = painterResource(id = R.drawable.tc_ic_weather_waves),
                contentDescription = null,
                tint = NltgColors.oceanL1,
            )
            Spacer(Modifier.width(Spacing.small))
            // The temperature is a string, so the degree sign is appended by plain concatenation
            // with no number formatting.
            Text(
                text = destination.temperatureWater + "°",
            )
            Text(
                text = strings.waterTempTitle,
                modifier = Modifier.padding(start = Spacing.xsmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun AirMaxAndMinTemp(
    rowScope: RowScope,
    destination: DestinationObject,
) {
    Row(
        modifier = with(rowScope) {
            // Padding is applied before weight, so the start gap is taken from inside the weighted
            // half.
            Modifier
                .padding(start = Spacing.small)
                .weight(1f)
        },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(Measurement.iconSizeSmall),
            painter = painterResource(id = WeatherColorIcon.Sun.day),
            contentDescription = null,
            tint = NltgColors.mango,
        )

        // The explicit fontSize overrides the size that comes from the h2 style.
        Text(
            text = destination.temperatureMax + "°",
            fontSize = TextSize.xxxlarge,
            maxLines = 1,
            style = MaterialTheme.typography.h2,
        )

        Spacer(Modifier.width(Spacing.small))

        // The night variant of the sun icon, tinted gray like the text beside it, marks the
        // minimum temperature.
        Icon(
            modifier = Modifier.size(Measurement.iconSizeSmall),
            painter = painterResource(id = WeatherColorIcon.Sun.night),
            contentDescription = null,
            tint = NltgColors.gray,
        )

        Text(
            text = destination.temperatureMin + "°",
            color = NltgColors.gray,
            fontSize = TextSize.xxxlarge,
            maxLines = 1,
            style = MaterialTheme.typography.h2,
        )
    }
}

@Composable
@WithPreviews
private fun ClimateGuidePreview() {
    NltgTheme {
        // The destination click handler is a no-op here, so tapping in the preview does nothing.
        ClimateGuidePageInternal(
            climateDataPreview
        ) {}
    }
}
