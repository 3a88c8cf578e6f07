package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.theme.Measurement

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
    // The width is capped but not fixed, and a tap anywhere on the card passes its own data to
    // onClick.
    Card(
        modifier = modifier
            .widthIn(max = Measurement.maxCardWidth)
            .clickable { onClick(data) },
        backgroundColor = MaterialTheme.colors.background,
        elevation = Measurement.cardElevation
    ) {
        Column {
            Box(contentAlignment = Alignment.TopStart) {
                ImageRow(data = data, loading = loading)
                if (debug) {
                    // Declared after ImageRow so it draws over the image inside the Box, pinned to
                    // the top end corner; only shown when debug is true.
                    DebugInformation(Modifier.align(Alignment.TopEnd), data = data, onCopy = onCopy)
                }
            }
            CountDownRow(data = data, strings = strings)
            HorizontalLine()
            DestinationRow(data)
        }
    }
}
