package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import travel.nltg.common.composable.theme.Spacing
import kotlin.time.Duration.Companion.seconds

// Countdown until the trip, with the booking number on the end side.
@Composable
private fun CountDownRow(
    data: MyTripData,
    strings: MyTripsStrings,
) {
    // Update the countdown every 30 seconds.
    val countDown = remember { mutableStateOf(timeUntilTravel(data, strings)) }
    // Keyed on Unit, so the loop starts once when the row enters composition and is cancelled when
    // it leaves. It keeps the data and strings captured on that first run.
    LaunchedEffect(Unit) {
        while (true) {
            // The first value comes from remember, so the first refresh happens 30 seconds after
            // the row appears.
            delay(30.seconds)
            countDown.value = timeUntilTravel(data, strings)
        }
    }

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
        // The weights split the row 60/40, giving the countdown 60% and the booking number 40%.
        Column(
            modifier = Modifier.weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no label, the hours view is shown, and it reads the whole countdown value.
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
            Text(
                text = strings.bookingNumberHeader,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // No overflow is set here, so a long number is cut off at one line without an
            // ellipsis.
            Text(
                text = data.reservationNumber.toString(),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.End,
                maxLines = 1,
            )
        }
    }
}
