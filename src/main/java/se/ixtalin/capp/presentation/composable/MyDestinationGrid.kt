/*
 * Renders a titled card of linked destination tiles, laid out two per row, from data held by a
 * view model. MyDestinationGrid reads cardData and passes its title, its items and the view
 * model's link callback to MyDestinationGridCard. When cardData is null, nothing is drawn. The
 * card walks one iterator over the items, and each Row takes one or two of them. GridItem draws a
 * square tile with an image and a label bar, and a tap passes the item's href to the callback. The
 * preview functions feed the card a three-item list at several widths.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.platform.images.loadPicture
import se.ixtalin.capp.presentation.viewmodel.trip.card.mydestinationgrid.MyDestinationGridViewModel

import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.RoundedCornerShape
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.graphql.fragment.AnalyticsFragment
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.MyDestinationGridFragment
import travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * These three fragments are shared by every item that list() builds for the previews.
 */
private val analyticsFragment = MyDestinationGridItemFragment.Analytics("", AnalyticsFragment("", "", ""))
private val imageFragment = MyDestinationGridItemFragment.Image("", ImageFragment("https://via.placeholder.com/250"))
private val websiteFragment = MyDestinationGridItemFragment.Url("", WebsiteFragment("https://studio.example", ""))

@Composable
fun MyDestinationGrid(viewModel: MyDestinationGridViewModel) {
    // A null cardData composes nothing, not even the title.
    viewModel.cardData?.let {
        MyDestinationGridCard(
            it.title,
            it.items,
            viewModel.onLinkClicked
        )
    }
}

@Composable
private fun MyDestinationGridCard(title: String, items: List<MyDestinationGridFragment.Item>, onClick: (String) -> Unit) {
    // Wrapping in NltgTheme makes MaterialTheme.typography below resolve to that theme's h3 and h5
    // styles.
    NltgTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.small, top = Spacing.medium, end = Spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                title,
                style = MaterialTheme.typography.h3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // One iterator spans all rows, so each pass of the loop uses one or two items. With
            // three items, row one gets items 1 and 2, and row two gets item 3 and a spacer. An
            // empty list draws only the title.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // First item in row
                    Box(
                        modifier = Modifier
                            .weight(0.5f, true)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                    ) {
                        // Calling next() here is sound because the while condition has just
                        // confirmed hasNext().
                        GridItem(
                            item = iterator.next().myDestinationGridItemFragment,
                            onClick
                        )
                    }
                    // If there is a second item in this row, use it
                    if (iterator.hasNext()) {
                        Box(
                            modifier = Modifier
                                .weight(0.5f, true)
                                .wrapContentWidth(Alignment.CenterHorizontally)
                        ) {
                            GridItem(
                                item = iterator.next().myDestinationGridItemFragment,
                                onClick
                            )
                        }
                    }
                    // If no 2nd item, add spacer so first item doesn't span
                    else {
                        // Its weight matches each Box's 0.5f, so a lone last item gets the same
                        // half-width cell, and tile size, as the items in the rows above.
                        Spacer(Modifier.weight(0.5f))
                    }
                }
            }
        }
    }
}

@Composable
private fun GridItem(item: MyDestinationGridItemFragment, onClick: (String) -> Unit) {
    // The order matters. Padding comes before clickable, so the tap area sits inside the padding.
    // aspectRatio(1f) comes last and sizes the height from the width the weighted Box allows,
    // which keeps every tile square. The onClickLabel gives accessibility services the link text.
    val modifier = Modifier
        .padding(Spacing.small)
        .clickable(onClickLabel = item.linkText) { onClick(item.url.websiteFragment.href) }
        .aspectRatio(1f, false)

    Card(
        modifier = modifier,
        shape = RoundedCornerShape.medium,
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        Box {
            // The result of loadPicture can be null. In that case no Image is composed and the
            // tile shows only the label over the white card.
            val painter = loadPicture(url = item.image.imageFragment.href, painter = painterResource(id = R.drawable.tc_ic_no_image))
            painter?.let {
                Image(
                    painter = painter,
                    contentDescription = item.linkText,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
            // Drawn after the Image inside the Box, the label overlays the bottom of the picture.
            // Its white background covers the cropped image behind it.
            Text(
                item.linkText.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .align(alignment = Alignment.BottomCenter)
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }
    }
}

/**
 * Three items, an odd count, so each preview shows the second row with a trailing spacer.
 */
private fun list(): List<MyDestinationGridFragment.Item> {
    return listOf(
        MyDestinationGridFragment.Item("", MyDestinationGridItemFragment(analyticsFragment, imageFragment, "Link1", websiteFragment)),
        MyDestinationGridFragment.Item("", MyDestinationGridItemFragment(analyticsFragment, imageFragment, "Link2", websiteFragment)),
        MyDestinationGridFragment.Item("", MyDestinationGridItemFragment(analyticsFragment, imageFragment, "Link3", websiteFragment)),

    )
}

@Composable
@Preview(showBackground = true)
private fun MyDestinationGridPreview() {
    MyDestinationGridCard(title = "Explore on your own", list()) {}
}

/**
 * A 300 dp width shows how the weighted halves and square tiles shrink in a narrow layout.
 */
@Composable
@Preview(showBackground = true, widthDp = 300)
private fun MyDestinationGridSmallPreview() {
    MyDestinationGridCard(title = "Explore on your own narrow", list()) {}
}

/**
 * At 400 dp the same three items render with larger square tiles, because tile height follows the
 * column width.
 */
@Composable
@Preview(showBackground = true, widthDp = 400)
private fun MyDestinationGridWidePreview() {
    MyDestinationGridCard(title = "Explore on your own wide", list()) {}
}
