/*
 * Renders the weather forecast screen from a view model state: a spinner while loading, a
 * scrollable list of days once data arrives, and a back navigation when the state becomes an
 * error. Each day is drawn as one row with four fixed slots in the order night, morning, afternoon
 * and evening, separated by thin vertical dividers. A slot is filled from the first matching entry
 * in that day's list, or with a dash placeholder when the day has no entry for that part. The
 * preview functions render the same built-in sample data under the app theme at different canvas
 * sizes.
 */
package se.ixtalin.capp.presentation.composable.weather

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import org.joda.time.DateTime
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.DayPart
import se.ixtalin.capp.domain.model.booking.DaytimeModel
import se.ixtalin.capp.presentation.model.booking.weather.WeatherColorIcon
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastData
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastStrings
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Presents the weather forecast.
 *
 * @param viewModel Decides the state of `ForecastPageInternal`.
 * @param onBack Pop the backstack.
 */
@Composable
fun ForecastPage(
    viewModel: ForecastViewModel,
    onBack: () -> Unit = {},
) {
    // The state is read once per composition and used both as the effect key and for choosing
    // which content to draw, so both always agree on the same value.
    val state = viewModel.state
    // Keying the effect on the state restarts it only when the state changes. onBack therefore
    // runs once per move into Error, not on every recomposition, as it would if it were called
    // directly in the composable body.
    LaunchedEffect(state) {
        // Error is checked by equality here, while the content below uses `is` checks for Loading
        // and Data.
        if (state == ForecastViewModel.ForecastState.Error) { onBack() }
    }
    // The safe cast makes the top bar title null in every state except Data, so the bar can show
    // before any strings are loaded.
    Scaffold(
        topBar = { LeftButtonTopBar(
            title = (state as? ForecastViewModel.ForecastState.Data)?.data?.strings?.title,
            onClick = onBack,
        ) },
        content = { padding ->
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // Only Loading and Data draw anything. Any other state leaves the box empty until
                // the effect above has navigated away.
                when (state) {
                    is ForecastViewModel.ForecastState.Loading -> LoadingPageSpinner()
                    is ForecastViewModel.ForecastState.Data -> ForecastPageInternal(data = state.data)
                    else -> null // dead state before the launched effect kicks in and pops backstack
                }
            }
        }
    )
}

/**
 * Display a list of forecasts per day. Each `DayRow` represents a different day in the list.
 */
@Composable
internal fun ForecastPageInternal(data: ForecastData) {
    // contentPadding puts Spacing.medium around the list as a whole, not around each row.
    LazyColumn(
        contentPadding = PaddingValues(Spacing.medium)
    ) {
        // Each element of data.days is one day's list of parts, and the index is ignored. No item
        // key is given, so rows are identified by position. An empty days list gives an empty
        // column with no message.
        itemsIndexed(data.days) { _, list ->
            DayRow(list = list)
        }
    }
}

/**
 * Creates a cell for each column to put `ForecastDayItem` or `ForecastEmptyItem` in
 */
@Composable
internal fun DayRow(list: List<DaytimeModel>) {
    // The slot order is fixed in code, so a day's list may be in any order. The four weighted
    // slots share the width left after the unweighted dividers. A missing part still takes its
    // quarter, which keeps the columns lined up from row to row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // firstOrNull takes the first entry with this part, and any later duplicates are dropped.
        // In the sample data the first day has no NIGHT entry, so its first column shows the
        // placeholder.
        list.firstOrNull { it.dayPart == DayPart.NIGHT }?.let { day -> ForecastDayItem(model = day) } ?: ForecastEmptyItem()
        // The divider has no weight, so it takes exactly Measurement.lineWidth. heightIn keeps it
        // at least as tall as a forecast cell.
        Divider(modifier = Modifier
            .width(Measurement.lineWidth)
            .heightIn(min = Measurement.weatherForecastHeight)
            .fillMaxHeight())
        list.firstOrNull { it.dayPart == DayPart.MORNING }?.let { day -> ForecastDayItem(model = day) } ?: ForecastEmptyItem()
        Divider(modifier = Modifier
            .width(Measurement.lineWidth)
            .heightIn(min = Measurement.weatherForecastHeight)
            .fillMaxHeight())
        list.firstOrNull { it.dayPart == DayPart.AFTERNOON }?.let { day -> ForecastDayItem(model = day) } ?: ForecastEmptyItem()
        Divider(modifier = Modifier
            .width(Measurement.lineWidth)
            .heightIn(min = Measurement.weatherForecastHeight)
            .fillMaxHeight())
        list.firstOrNull { it.dayPart == DayPart.EVENING }?.let { day -> ForecastDayItem(model = day) } ?: ForecastEmptyItem()
    }
}

/**
 * Shows a forecast for a specific time of day on a specific date
 */
@Composable
private fun RowScope.ForecastDayItem(model: DaytimeModel) {
    // The raw weather symbol string is turned into an icon holder with separate day and night
    // drawables.
    val icon = WeatherColorIcon.parseWeatherString(model.weatherSymbol)
    // Only NIGHT uses the night drawable. Morning, afternoon and evening all use the day one.
    val painter = painterResource(id = if (model.dayPart == DayPart.NIGHT) icon.night else icon.day)
    // A weight of 1f / 4 is 0.25. Since all four slots use the same weight, they split the free
    // width equally, whatever the total. SpaceBetween spreads the header, image, temperature and
    // wind row over the full cell height, so cells in one row line up vertically.
    Column(
        modifier = Modifier
            .heightIn(min = Measurement.weatherForecastHeight)
            .fillMaxHeight()
            .weight(1f / 4),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One line at most, so a long header such as "Kl 12-18" is cut off rather than pushing the
        // cell taller on narrow screens.
        Text(
            text = model.header,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.body2,
        )
        // The weather symbol string itself serves as the accessibility description. Fit scaling
        // keeps the whole image visible inside the padded width.
        Image(
            painter = painter,
            contentDescription = model.weatherSymbol,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Measurement.maxWeatherImgSize)
                .padding(horizontal = Spacing.large, vertical = Spacing.small),
            contentScale = ContentScale.Fit,
        )
        // Temperature is shown as given, already formatted, for example "15°", with the larger h2
        // style.
        Text(
            text = model.temperature,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.h2,
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The wind icon has no content description, so accessibility services skip it and read
            // only the speed text beside it.
            Icon(
                painter = painterResource(id = R.drawable.tc_ic_windspeed),
                contentDescription = null,
                modifier = Modifier.size(Measurement.iconSizeSmall),
                tint = NltgColors.gray,
            )
            // This gives a fixed gap between the wind icon and the speed text.
            Spacer(modifier = Modifier.size(Spacing.xsmall))
            // A null wind speed becomes an empty text while the icon still shows. The sample
            // afternoon entries exercise this.
            Text(
                text = model.windSpeed ?: "",
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}

/**
 * Creates a hole in the `DayRow`, occurs when a day has no information for a specific `DayPart`
 */
@Composable
private fun RowScope.ForecastEmptyItem() =
    Column(
        modifier = Modifier
            .weight(1f / 4)
            .heightIn(min = Measurement.weatherForecastHeight)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The dash fills a slot that has no data. Its weight matches a real cell, so the columns
        // of other rows stay aligned.
        Text(
            text = "-",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }

/**
 * Every preview renders the same sample data inside NltgTheme. They differ only in canvas size or
 * system UI, which checks how the four equal slots behave at different widths.
 */
@Preview
@Composable
private fun ForecastPageInternalPreview() = NltgTheme {
    ForecastPageInternal(data = dataPreview())
}

/**
 * This narrow canvas shows whether the single-line header and temperature texts get cut off in a
 * quarter-width slot.
 */
@Preview(widthDp = 360, heightDp = 768)
@Composable
private fun ForecastPageInternalSmallPreview() = NltgTheme {
    ForecastPageInternal(data = dataPreview())
}

/**
 * This wide landscape canvas shows how far the equal-weight slots and padded images stretch.
 */
@Preview(widthDp = 1280, heightDp = 800)
@Composable
private fun ForecastPageInternalLargePreview() = NltgTheme {
    ForecastPageInternal(data = dataPreview())
}


/**
 * showSystemUi draws the status and navigation bars around the content for this named preview.
 */
@Preview(name = "rotateScreen", showSystemUi = true)
@Composable
private fun ForecastPageInternalRotatePreview() = NltgTheme {
    ForecastPageInternal(data = dataPreview())
}

/**
 * Builds three sample days, with all times relative to DateTime.now(), so the dates shift on each
 * render. The first day lacks NIGHT, and some entries have a null wind speed, so both the
 * placeholder slot and the empty wind text appear in previews.
 */
internal fun dataPreview(): ForecastData {
    // Only the title is set on the strings. It would feed the top bar, but the previews call
    // ForecastPageInternal, which has no top bar.
    val strings = ForecastStrings(title = "Långtidsprognos")
    // The outer list is days and each inner list is one day's parts. This matches the shape that
    // DayRow searches by dayPart.
    val days = listOf<List<DaytimeModel>>(
        listOf(
            DaytimeModel(dayPart = DayPart.MORNING,
                fromDate = DateTime.now().toDate(),
                toDate = DateTime.now().plusHours(6).toDate(),
                backgroundImage = "",
                dayOfWeek = "Idag",
                header = "Kl 6-12",
                inspirationalText = "",
                temperature = "5°",
                weatherSymbol = "",
                windSpeed = "16 m/s"),
            DaytimeModel(dayPart = DayPart.AFTERNOON,
                fromDate = DateTime.now().plusHours(6).toDate(),
                toDate = DateTime.now().plusHours(12).toDate(),
                backgroundImage = "",
                dayOfWeek = "Idag",
                header = "Kl 12-18",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "",
                windSpeed = null),
            DaytimeModel(dayPart = DayPart.EVENING,
                fromDate = DateTime.now().plusHours(12).toDate(),
                toDate = DateTime.now().plusHours(18).toDate(),
                backgroundImage = "",
                dayOfWeek = "Idag",
                header = "Kl 18-24",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "Cloud",
                windSpeed = "6 m/s")),
        listOf(
            DaytimeModel(dayPart = DayPart.NIGHT,
                fromDate = DateTime.now().plusDays(1).minusHours(6).toDate(),
                toDate = DateTime.now().plusDays(1).toDate(),
                backgroundImage = "",
                dayOfWeek = "Lördag",
                header = "Kl 24-6",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "Cloud",
                windSpeed = "6 m/s"),
            DaytimeModel(dayPart = DayPart.MORNING,
                fromDate = DateTime.now().plusDays(1).toDate(),
                toDate = DateTime.now().plusDays(1).plusHours(6).toDate(),
                backgroundImage = "",
                dayOfWeek = "Lördag",
                header = "Kl 6-12",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "Sun",
                windSpeed = "6 m/s"),
            DaytimeModel(dayPart = DayPart.AFTERNOON,
                fromDate = DateTime.now().plusDays(1).plusHours(6).toDate(),
                toDate = DateTime.now().plusDays(1).plusHours(12).toDate(),
                backgroundImage = "",
                dayOfWeek = "Lördag",
                header = "Kl 12-18",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "Rain",
                windSpeed = null),
            DaytimeModel(dayPart = DayPart.EVENING,
                fromDate = DateTime.now().plusDays(1).plusHours(12).toDate(),
                toDate = DateTime.now().plusDays(1).plusHours(18).toDate(),
                backgroundImage = "",
                dayOfWeek = "Lördag",
                header = "Kl 18-24",
                inspirationalText = "",
                temperature = "30°",
                weatherSymbol = "Fog",
                windSpeed = "6 m/s")),
        listOf(
            DaytimeModel(dayPart = DayPart.NIGHT,
                fromDate = DateTime.now().plusDays(2).minusHours(6).toDate(),
                toDate = DateTime.now().plusDays(2).toDate(),
                backgroundImage = "",
                dayOfWeek = "Söndag",
                header = "Kl 24-6",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "PartlyCloud",
                windSpeed = "6 m/s"),
            DaytimeModel(dayPart = DayPart.MORNING,
                fromDate = DateTime.now().plusDays(2).toDate(),
                toDate = DateTime.now().plusDays(2).plusHours(6).toDate(),
                backgroundImage = "",
                dayOfWeek = "Söndag",
                header = "Kl 6-12",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "PartlyCloud",
                windSpeed = "6 m/s"),
            DaytimeModel(dayPart = DayPart.AFTERNOON,
                fromDate = DateTime.now().plusDays(2).plusHours(6).toDate(),
                toDate = DateTime.now().plusDays(2).plusHours(12).toDate(),
                backgroundImage = "",
                dayOfWeek = "Söndag",
                header = "Kl 12-18",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "HeavySleetThunderSun",
                windSpeed = "6 m/s"),
            DaytimeModel(dayPart = DayPart.EVENING,
                fromDate = DateTime.now().plusDays(2).plusHours(12).toDate(),
                toDate = DateTime.now().plusDays(2).plusHours(18).toDate(),
                backgroundImage = "",
                dayOfWeek = "Söndag",
                header = "Kl 18-24",
                inspirationalText = "",
                temperature = "15°",
                weatherSymbol = "DrizzleThunder",
                windSpeed = "6 m/s")))

    // The sample strings and days are wrapped in the same ForecastData type the view model's Data
    // state carries.
    return ForecastData(strings = strings, days = days)
}
