/*
 * Renders a tappable link card whose content comes from a view model. A wrapper observes the view
 * model's card data, supplies defaults, and passes plain values to a stateless card composable.
 * The card shows an optional gray title above a colored box. The box holds centered body text and
 * an outlined button labeled with the header in upper case. Both the box and the button call the
 * same callback, which the wrapper routes to the view model's onClick.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import se.ixtalin.capp.presentation.viewmodel.trip.card.link.StyledStaticLinkCardViewModel

import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

@Composable
fun StyledStaticLink(
    viewModel: StyledStaticLinkCardViewModel
) {

    // observeAsState recomposes on every new LiveData value and yields null before the first one
    // arrives, so the card can render briefly with no title and empty texts.
    val data = viewModel.data.observeAsState().value
    val backgroundColor = NltgColors.wave
    val textColor = NltgColors.white
    // The title stays nullable so the card can drop its title row, while body and header fall back
    // to empty strings.
    val title = data?.cardTitle
    val body = data?.body ?: ""
    val header = data?.header ?: ""

    // The colors are fixed here rather than read from the view model, so every card shown through
    // this wrapper has the same colors.
    StyledStaticLinkCard(
        title,
        body,
        header,
        backgroundColor = backgroundColor,
        textColor = textColor,
        onCLick = {
            viewModel.onClick()
        }
    )
}


/**
 * This composable is stateless because every text, color and action comes from parameters, which
 * lets the previews call it without a view model.
 */
@Composable
fun StyledStaticLinkCard(
    cardTitle: String?,
    body: String,
    header: String,
    backgroundColor: Color,
    textColor: Color,
    onCLick: () -> Unit
) {
    // It is remembered so the button keeps a single interaction source across recompositions; the
    // box's clickable does not receive it.
    val interactionSource = remember { NoRippleInteractionSource() }


    NltgTheme {
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.small)
                .padding(top = Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {

            // With a null title no Text is emitted, so spacedBy adds no gap above the box.
            if (cardTitle != null) {
                Text(
                    text = cardTitle,
                    color = NltgColors.darkGray,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
            }
            // A tap anywhere in the box triggers onCLick, and the button also calls onCLick, so
            // both routes lead to the same action.
            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .clickable { onCLick() }
            ) {

                // fillMaxWidth combined with CenterHorizontally centers the body and the button
                // across the full card width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.xlarge)
                        .padding(vertical = Spacing.xlarge),
                    verticalArrangement = Arrangement.spacedBy(Spacing.small),
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    Text(
                        text = body,
                        color = textColor,
                        letterSpacing = 0.3.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1
                    )

                    // The button's fill uses the box color and its border and content use the text
                    // color, so it looks like an outline drawn on the box.
                    OutlinedButton(
                        onClick = onCLick,
                        interactionSource = interactionSource,
                        border = BorderStroke(2.dp, textColor),
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = backgroundColor,
                            contentColor = textColor
                        )
                    ) {
                        // uppercase() is locale-independent, so "Önska här" shows as "ÖNSKA HÄR";
                        // the text color comes from the button's contentColor.
                        Text(
                            text = header.uppercase(),
                            letterSpacing = 0.3.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
        }
    }
}

/**
 * This preview shows the layout with a null title, where the title row is omitted.
 */
@Preview
@Composable
private fun StyledStaticLinkCardNoTitlePreview() {
    StyledStaticLinkCard(
        cardTitle = null,
        body = "Speciella önskemål om rum?",
        header = "Önska här",
        backgroundColor = NltgColors.wave,
        textColor = NltgColors.white,
        onCLick = {}
    )
}

/**
 * This preview shows the layout with a title row above the colored box.
 */
@Preview
@Composable
private fun StyledStaticLinkCardWithTitlePreview() {
    StyledStaticLinkCard(
        cardTitle = "Önskemål på hotellet",
        body = "Speciella önskemål om rum?",
        header = "Önska här",
        backgroundColor = NltgColors.wave,
        textColor = NltgColors.white,
        onCLick = {}
    )
}
