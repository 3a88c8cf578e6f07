package travel.nltg.common.composable.mytrips

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import se.ixtalin.capp.presentation.platform.images.loadPicture
import travel.nltg.common.R
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.Spacing

@Composable
private fun HistoryTripCard(data: MyTripData, onClick: (data: MyTripData) -> Unit = {}) {
    val context: Context = LocalContext.current
    val bkColor = MaterialTheme.colors.background
    // The width cap keeps the card from stretching across wide screens, and the same data is
    // passed back to onClick.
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
            // The bundled drawable is passed as the fallback, but the result is still nullable, so
            // the null check below is still needed.
            val painter: Painter? = loadPicture(
                data.imageUrl,
                painterResource(R.drawable.no_upcoming_trips_background)
            )
            // The image is left out entirely when no painter is available
            if (painter != null) {
                // A fixed height plus a 1:1 aspect ratio makes the image square, and Crop fills
                // that square without stretching.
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
                // DateFormat.getDateFormat follows the device's locale and date-format setting, so
                // the same trip can show a different day and month order on different phones.
                Text(
                    text = "${DateFormat.getDateFormat(context).format(data.startDate.toDate())} - ${DateFormat.getDateFormat(context).format(data.endDate.toDate())}",
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
