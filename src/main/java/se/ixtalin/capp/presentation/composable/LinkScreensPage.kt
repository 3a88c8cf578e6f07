/*
 * Renders a screen of link cards over a full-screen background image, built from a LinkListData's
 * background resource, optional tab data and list of LinkItem entries. LinkScreensPage lays out
 * the cards in a centred lazy column and decides what a tap does. LinkListItem draws one card and
 * reports taps back with its item. The click path checks connectivity first, then whether the item
 * is native, so nothing launches while offline. Two previews feed sample data through the same
 * composables.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.platform.images.loadPicture
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.LinkItem
import se.ixtalin.capp.presentation.viewmodel.LinkListData

import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Taps go to showOfflineMessage when isOnline is false; otherwise native items call navigateTo and
 * web items start WebViewActivity.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun LinkScreensPage(
  data: LinkListData,
  isOnline: Boolean,
  modifier: Modifier = Modifier,
  showOfflineMessage: () -> Unit,
  navigateTo: (route: String) -> Unit,
) {
  // Read here during composition because the click lambda later runs outside composition, where
  // LocalContext cannot be read.
  val context = LocalContext.current
  Surface(
    modifier =
      modifier
        .fillMaxSize(),
  ) {
    // Declared before the list so the cards draw on top of the cropped background.
    Image(
      painter = painterResource(data.background),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
    // spacedBy with CenterVertically keeps a medium gap between cards and centres the group when
    // it is shorter than the screen.
    LazyColumn(
      modifier = Modifier.padding(horizontal = Spacing.xxlarge, vertical = Spacing.medium),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.CenterVertically),
    ) {
      items(data.linkItems) { linkItem ->
        LinkListItem(
          item = linkItem,
          onClick = {
            if (isOnline) {
              // Native items ignore their href and always go to the fixed "ClimateGuide" route.
              if (linkItem.isNative) {
                navigateTo("ClimateGuide")
              } else {
                // The tab identifier falls back to an empty string when tabData is null, as in the
                // page preview.
                context.startActivity(
                  WebViewActivity.getIntent(context, linkItem.href, data.tabData?.identifier ?: ""),
                )
              }
            } else {
              // While offline no navigation or activity start happens for any item.
              showOfflineMessage()
            }
          },
        )
      }
    }
  }
}

/**
 * A translucent card capped at the maximum card width, with an optional icon and a title; the
 * whole card is the click target.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun LinkListItem(
  item: LinkItem,
  onClick: (LinkItem) -> Unit = {},
) {
  // The no-image drawable is passed as the painter, and the result may be null, which the let
  // below handles.
  val image = loadPicture(item.imageHref, painter = painterResource(R.drawable.tc_ic_no_image))
  Box(
    modifier =
      Modifier
        .widthIn(max = Measurement.maxCardWidth)
        .fillMaxWidth()
        .background(MaterialTheme.colors.background.copy(alpha = 0.9F))
        .clickable {
          onClick(item)
        },
    contentAlignment = Alignment.TopStart,
  ) {
    Row(
      modifier =
        Modifier.padding(
          horizontal = Spacing.large,
          vertical = Spacing.medium,
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // With no image, both the icon and its spacer are skipped, so the title starts at the row's
      // padding.
      image?.let {
        Image(
          painter = image,
          contentDescription = null,
          modifier = Modifier.size(Measurement.iconSizeLarge),
        )
        Spacer(modifier = Modifier.size(Spacing.medium))
      }
      // Long titles are cut to two lines and end in an ellipsis.
      Text(
        item.title,
        style = MaterialTheme.typography.h3,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
      )
    }
  }
}

/**
 * One native and one web item, so the previews show both kinds of card.
 */
private val bookableTripPreview1 =
  LinkItem(isNative = true, title = "Title 1", href = "https://www.dummy.com", imageHref = "https://www.dummy.com")

private val bookableTripPreview2 =
  LinkItem(isNative = false, title = "Title 2", href = "https://www.dummy.com", imageHref = "https://www.dummy.com")

/**
 * Previews a single card with a no-op click.
 */
@Suppress("ktlint:standard:function-naming")
@Preview(showBackground = true)
@Composable
private fun BookTripItemPreview() {
  NltgTheme {
    LinkListItem(bookableTripPreview1, onClick = {})
  }
}

/**
 * Uses twice the mockup height so the centred list shows against its background.
 */
@Suppress("ktlint:standard:function-naming")
@Preview(showBackground = true)
@Composable
private fun BookTripPagePreview() {
  NltgTheme {
    LinkScreensPage(
      linkListPreview,
      modifier = Modifier.height(Measurement.mockupHeight * 2),
      navigateTo = { _ -> },
      isOnline = true,
      showOfflineMessage = {},
    )
  }
}

/**
 * tabData is null here, so a web item tapped in this preview would pass an empty tab identifier.
 */
private val linkListPreview =
  LinkListData(
    R.drawable.book_tab_background,
    null,
    listOf(
      bookableTripPreview1,
      bookableTripPreview2,
    ),
  )
