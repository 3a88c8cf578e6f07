package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize

// Countdown rows for the My Trips screen: one showing the days left with a
// label, and one showing days, hours and minutes in CountDownBox cells.

@Composable
private fun DaysLeftCountDownRow(days: String?, label: String) {
    Row(
        modifier = Modifier.padding(start = Spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With null days only the label is drawn, and the spacer is skipped too so no gap is left
        // before it.
        if (days != null) {
            // Dividing by fontScale cancels the user's font scaling, so the digits keep one
            // physical size: at fontScale 1.3, 50 / 1.3 ≈ 38.5 sp renders like 50 sp at scale 1.
            Text(
                text = days,
                fontSize = (50 / LocalDensity.current.fontScale).sp,
                fontWeight = FontWeight.Light,
                style = MaterialTheme.typography.h1
            )

            Spacer(modifier = Modifier.size(Spacing.small))
        }
        // The label is uppercased and capped at two lines, ending with an ellipsis when longer.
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
        // The three boxes take equal weight, so they split the width left after the colons' own
        // width.
        CountDownBox(
            value = strings.countDownTimerDays, label = countDown.days, modifier = Modifier.weight(1f)
        )
        Text(
            ":", fontSize = (TextSize.xlarge.value / LocalDensity.current.fontScale).sp,
            fontWeight = FontWeight.Normal, style = MaterialTheme.typography.h1
        )
        CountDownBox(
            value = strings.countDownTimerHours, label = countDown.hours, modifier = Modifier.weight(1f)
        )
        Text(
            ":", fontSize = (TextSize.xlarge.value / LocalDensity.current.fontScale).sp,
            fontWeight = FontWeight.Normal, style = MaterialTheme.typography.h1
        )
        CountDownBox(
            value = strings.countDownTimerMinutes, label = countDown.minutes, modifier = Modifier.weight(1f)
        )
    }
}
