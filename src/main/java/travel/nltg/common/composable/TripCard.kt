/*
 * Draws a titled card frame inside the app theme. TripCard pads a column, optionally shows a
 * heading with spacing above and below it, then stretches a Card to full width with a minimum
 * height and puts the caller's content inside. LoadingTripCard builds on TripCard, turns an empty
 * title into no heading, and shows a centred spinner in place of the content while loading. The
 * previews render single and stacked cards with and without titles.
 */
package travel.nltg.common.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * A null title skips the heading and both spacers, so an untitled card starts directly below the
 * column's large top padding.
 */
@Composable
fun TripCard(title: String? = null, minHeight: Dp = 150.dp, content: @Composable () -> Unit) {
    NltgTheme {
        Column(
            modifier = Modifier.padding(
                start = Spacing.small,
                top = Spacing.large,
                end = Spacing.small,
                bottom = Spacing.small
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // heading
            if (title != null) {
                // The two spacers set the gap above and below the heading, xsmall above and a
                // fixed 12dp below.
                Spacer(modifier = Modifier.height(Spacing.xsmall))
                Text(text = title, style = MaterialTheme.typography.h3)
                Spacer(modifier = Modifier.height(12.dp))
            }

            // card
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = minHeight),
                backgroundColor = MaterialTheme.colors.background,
                elevation = Measurement.cardElevation
            ) {
                // The Card adds no inner padding here, so callers supply their own spacing inside
                // the content.
                content()
            }
        }
    }
}

/**
 * The default empty title becomes null through takeIf, so no heading is drawn, and the card's
 * minimum height is fixed at 100dp.
 */
@Composable
fun LoadingTripCard(title: String = "", loadingState: Boolean, content: @Composable () -> Unit) {
    TripCard(title = title.takeIf { it.isNotEmpty() }, minHeight = 100.dp) {
        // animateContentSize smooths the height change when the 100dp spinner is swapped for
        // content of a different size.
        Box(modifier = Modifier.animateContentSize()) {
            if (loadingState) {
                // The spinner column is exactly 100dp, matching the card's minimum height, so
                // while loading the card stays at that height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {
                content()
            }
        }
    }
}

@Preview
@Composable
private fun CardWithoutTitle() {
    TripCard(title = null) {
    }
}

/**
 * Stacked previews compare the vertical rhythm between cards with and without headings in
 * different orders.
 */
@Preview
@Composable
private fun CardsPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TripCard(title = null) {
        }
        TripCard(title = "Card 2") {
        }
        TripCard(title = "Card 3") {
        }
        TripCard(title = "Card 4") {
        }
    }
}

@Preview
@Composable
private fun CardsTitlePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TripCard(title = "Card 1") {
        }
        TripCard(title = null) {
        }
        TripCard(title = "Card 3") {
        }
        TripCard(title = "Card 4") {
        }
    }
}

@Preview
@Composable
private fun CardWithLink() {
    TripCard(title = "Card with a link") {
    }
}

@Preview
@Composable
private fun LoadingCardPreview() {
    // loadingState is false here, so this preview shows the empty content, not the spinner.
    LoadingTripCard(title = "Loading...", loadingState = false) {
    }
}
