package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import travel.nltg.common.R
import travel.nltg.common.composable.OutlinedButton
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.Spacing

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
      // FillWidth scales the image to the card's width, so the image's aspect ratio sets the
      // card's height. The null description makes screen readers skip it as decoration.
      Image(
        painter = painterResource(id = R.drawable.no_upcoming_trips_background),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
      )

      // Declared after the image so it draws on top of it. Its own BottomCenter alignment
      // overrides the Box's TopStart, pinning the title and button to the bottom edge.
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(Spacing.xlarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = strings.myTripsUpcomingEmptyTitle,
          modifier = Modifier.fillMaxWidth(),
          color = NltgColors.white,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.h3,
        )
        // Keeps a fixed gap between the title and the button.
        Spacer(Modifier.size(Spacing.large))
        OutlinedButton(
          text = strings.myTripsUpcomingEmptyButton,
          onClick = onBookTrip,
        )
      }
    }
  }
}
