package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import travel.nltg.common.R
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize

/**
 * Stacks the value above its label, centred horizontally.
 */
@Composable
private fun CountDownBox(label: String?, body: String?, modifier: Modifier = Modifier) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // A null body shows as empty text rather than failing.
        Text(
            body.orEmpty(),
            // Divided by the font scale so the size ignores the user's font scaling
            fontSize = (TextSize.xxlarge.value / LocalDensity.current.fontScale).sp,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h4,
            lineHeight = 0.sp
        )
        // A null label shows as empty text; otherwise it is uppercased and cut to one line with an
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
        // The null content description marks the icon as decorative, so accessibility services
        // skip it.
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
    // Fixed 10sp that ignores the user's font scaling: at fontScale 1.5 it passes about 6.67sp,
    // which scales back to 10sp. trimIndent removes the shared leading indent so the lines start
    // flush.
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
                // Copies only the reservation number, not the whole overlay text.
                onCopy(data.reservationNumber.toString())
            },
        color = NltgColors.white,
        textAlign = TextAlign.End,
        fontSize = (10 / LocalDensity.current.fontScale).sp,
        style = MaterialTheme.typography.caption
    )
}
