package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import travel.nltg.common.R
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.Spacing

// A tappable card that shows an add icon and its label.
@Composable
private fun AddTripCard(strings: MyTripsStrings, onClick: () -> Unit = {}) {
    // Width is capped, and the whole card is the tap target.
    Card(
        modifier = Modifier
            .widthIn(max = Measurement.maxCardWidth)
            .clickable(onClick = onClick),
        backgroundColor = MaterialTheme.colors.background,
        elevation = Measurement.cardElevation
    ) {
        // Filling the width gives the Center arrangement the card's full width to centre within;
        // without it the Row would wrap its content and sit at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium, vertical = Spacing.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and label share this inner Row so the outer Center arrangement centres them as
            // one unit, keeping them side by side.
            Row(verticalAlignment = Alignment.CenterVertically) {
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
