/*
 * Renders the start page as a scrolling list of promotion cards built from view-model data, with a
 * spinner while that data is null and a no-content message when its list is empty. StartPage reads
 * the data and collects the online flag, and StartPageLoaded then picks a composable by item type:
 * a message box, an image card with coloured tapes, or a coloured card with headers and a button.
 * Clicks on either kind of promotion card go through openPromotionWebpage, which either calls the
 * offline callback or starts the web view activity with the card's link and analytics key. Message
 * boxes use onMessageBox instead. Sample items at the top feed only the preview functions at the
 * bottom.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.platform.images.loadPicture
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel

import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.MessageBox
import travel.nltg.common.composable.NoContentLoaded
import travel.nltg.common.composable.OutlinedButton
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.common.composable.theme.tcHeadlineFamily
import travel.nltg.common.extension.value
import travel.nltg.shared.feature.Color
import travel.nltg.shared.feature.promotion.MessageBoxItem
import travel.nltg.shared.feature.promotion.PromotionAdvancedItem
import travel.nltg.shared.feature.promotion.PromotionSimpleItem
import travel.nltg.shared.feature.promotion.PromotionsItem
import travel.nltg.shared.feature.promotion.Tape
import travel.nltg.shared.feature.promotion.TapePosition
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Fixed sample items used only by the preview functions below. Across the five, the header count,
 * text colours and tape position vary, so each layout branch in SimpleItem and AdvancedItem gets
 * drawn.
 */
private val simpleItemExample1 = PromotionSimpleItem(
    headers = listOf("Lige nu får du mere stuff for pengerna", "Header 2", "Header 3"),
    analytics = null,
    website = WebsiteFragment("www.travel-brand.example", "Travel Brand"),
    backgroundColor = Color("#c0cba2"),
    buttonText = "Click here",
    buttonTextColor = Color("#ffffff"),
    headerSmall = "small header",
    headerTextColor = Color("#ffffff")
)

private val simpleItemExample2 = PromotionSimpleItem(
    headers = listOf("Header 1"),
    analytics = null,
    website = WebsiteFragment("www.travel-brand.example", "Travel Brand"),
    backgroundColor = Color("#c0cba2"),
    buttonText = "Click here",
    buttonTextColor = Color("#000000"),
    headerSmall = "small header",
    headerTextColor = Color("#000000")
)

/**
 * CENTER puts the tape column in the middle of the image box and skips the top spacer.
 */
private val advancedCenterItemExample = PromotionAdvancedItem(
    headers = listOf("Header 1", "Header 2"),
    analytics = null,
    website = WebsiteFragment("www.travel-brand.example", "Travel Brand"),
    image = ImageFragment("sss"),
    tape1 = Tape(
        text = "orka",
        textColor = Color("#ffffff"),
        backgroundColor = Color("#FF5E00")
    ),
    tape2 = Tape(
        text = "mallorca",
        textColor = Color("#FF5E00"),
        backgroundColor = Color("#ffffff")
    ),
    tapePosition = TapePosition.CENTER
)

/**
 * LEFT has no branch of its own in AdvancedItem and takes the default top-start alignment.
 */
private val advancedLeftItemExample = PromotionAdvancedItem(
    headers = listOf("A single line of text"),
    analytics = null,
    website = WebsiteFragment("www.travel-brand.example", "Travel Brand"),
    image = ImageFragment("sss"),
    tape1 = Tape(
        text = "orka",
        textColor = Color("#ffffff"),
        backgroundColor = Color("#FF5E00")
    ),
    tape2 = Tape(
        text = "mallorca",
        textColor = Color("#FF5E00"),
        backgroundColor = Color("#ffffff")
    ),
    tapePosition = TapePosition.LEFT
)

/**
 * Same tapes as the other advanced samples but in swapped order, with one long header and tapes
 * aligned to the top end.
 */
private val advancedRightItemExample = PromotionAdvancedItem(
    headers = listOf("This is a very long text that should be truncated"),
    analytics = null,
    website = WebsiteFragment("www.travel-brand.example", "Travel Brand"),
    image = ImageFragment("sss"),
    tape1 = Tape(
        text = "mallorca",
        textColor = Color("#ffffff"),
        backgroundColor = Color("#FF5E00")
    ),
    tape2 = Tape(
        text = "orka",
        textColor = Color("#FF5E00"),
        backgroundColor = Color("#ffffff")
    ),
    tapePosition = TapePosition.RIGHT
)

/**
 * Entry point for the page: it chooses among loading, empty and loaded states from the view
 * model's current data.
 */
@Composable
fun StartPage(viewModel: StartPageViewModel, showOfflineMessage: () -> Unit) {
    val data = viewModel.data
    // Collected as Compose state, so a change in connectivity recomposes the page and hands the
    // new flag to every card's click handler.
    val isOnline by viewModel.isOnline().collectAsState()

    // The null check comes first, so the later branches can read data.list and data.strings
    // without null handling.
    when  {
        data == null -> LoadingPageSpinner()
        // A loaded but empty list shows the header and text strings delivered with the data, in
        // place of an empty column.
        data.list.isEmpty() -> NoContentLoaded(data.strings.header, data.strings.text)
        else -> StartPageLoaded(data.list, isOnline, showOfflineMessage)
    }
}

/**
 * Lays out already-loaded items in a lazy column and dispatches each one to its composable by
 * runtime type.
 */
@Composable
private fun StartPageLoaded(list: List<PromotionsItem>, isOnline: Boolean, showOfflineMessage: () -> Unit) {
    // The context is read here in composable scope, because onMessageBox runs later inside a click
    // callback where LocalContext cannot be read.
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.background(MaterialTheme.colors.surface),
        contentPadding = PaddingValues(bottom = Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // Message boxes receive no online flag; only the two promotion types are passed isOnline
        // and the offline callback.
        items(list) { item ->
            when (item) {
                is MessageBoxItem -> MessageBox(item) { onMessageBox(context, item) }
                is PromotionAdvancedItem -> AdvancedItem(item, isOnline, showOfflineMessage)
                is PromotionSimpleItem -> SimpleItem(item, isOnline, showOfflineMessage)
            }
        }
    }
}

/**
 * Draws an image card with up to two tapes over the picture, then a footer row of bold headers and
 * an arrow.
 */
@Composable
private fun AdvancedItem(item: PromotionAdvancedItem, isOnline: Boolean, showOfflineMessage: () -> Unit) {
    val context = LocalContext.current
    // The clickable sits on the outer column, so a tap on the image, the tapes or the footer opens
    // the same page.
    Column(
        modifier = Modifier
            .clickable {
                openPromotionWebpage(
                    context = context,
                    url = item.website.href,
                    positionKey = item.analytics?.key,
                    isOnline = isOnline,
                    showOfflineMessage = showOfflineMessage
                )
            }
    ) {
        // The minimum height and olive background keep the card's shape and colour when no image
        // is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Measurement.promotionsAdvancedItemHeight)
                .background(NltgColors.oliveOpacity),
            contentAlignment = Alignment.TopStart
        ) {
            // An image is drawn only when the item has an href and loadPicture returns a painter
            // for it. In every other case the box shows only its background and the tapes.
            val imageHref = item.image?.href
            val painter = imageHref?.let { loadPicture(it) }
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Measurement.promotionsAdvancedItemHeight),
                    contentScale = ContentScale.Crop
                )
            }

            // Places the whole tape column inside the box. CENTER goes to the middle, RIGHT to the
            // top end, and any other value, LEFT included, to the top start.
            val tapesAlignment = when (item.tapePosition) {
                TapePosition.CENTER -> Alignment.Center
                TapePosition.RIGHT -> Alignment.TopEnd
                else -> Alignment.TopStart
            }
            Column(
                modifier = Modifier.align(tapesAlignment),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Aligns each tape row within its column along the same axis. With RIGHT, for
                // example, a shorter tape sits flush with the right edge under a longer one.
                val tapeAlignment = when (item.tapePosition) {
                    TapePosition.CENTER -> Alignment.CenterHorizontally
                    TapePosition.RIGHT -> Alignment.End
                    else -> Alignment.Start
                }

                // Non-centred tapes are pushed down from the top edge by the large spacing.
                // Centred tapes are already away from the edges.
                if (item.tapePosition != TapePosition.CENTER) {
                    Spacer(Modifier.height(Spacing.large))
                }

                // Copied to a local so the null check smart-casts it for the row below.
                val tape1 = item.tape1
                if ( tape1 != null ) {
                    Row(
                        modifier = Modifier
                            .align(tapeAlignment)
                            .background(tape1.backgroundColor.value)
                            .padding(horizontal = Spacing.small, vertical = Spacing.tiny),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Locale.ROOT makes the upper-casing independent of the device language.
                        // Without it, a Turkish locale would turn "i" into a dotted capital.
                        Text(
                            text = tape1.text.uppercase(Locale.ROOT),
                            color = tape1.textColor.value,
                            fontSize = TextSize.xlarge,
                            fontWeight = FontWeight.Bold,
                            fontFamily = tcHeadlineFamily,
                            letterSpacing = 1.2.sp
                        )
                    }
                }

                // Drawn directly under tape1 with the same styling. Each tape is skipped on its
                // own when null, so either one can appear alone.
                val tape2 = item.tape2
                if ( tape2 != null ) {
                    Row(
                        modifier = Modifier
                            .align(tapeAlignment)
                            .background(tape2.backgroundColor.value)
                            .padding(horizontal = Spacing.small, vertical = Spacing.tiny),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = tape2.text.uppercase(Locale.ROOT),
                            color = tape2.textColor.value,
                            fontSize = TextSize.xlarge,
                            fontWeight = FontWeight.Bold,
                            fontFamily = tcHeadlineFamily,
                            letterSpacing = 1.2.sp
                        )
                    }
                }
            }
        }

        // Footer row with a minimum height of 58 dp. SpaceBetween keeps the header text at the
        // start and the arrow at the end.
        Row (
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth()
                .heightIn(min = 58.dp)
                .padding(horizontal = Spacing.medium, vertical = Spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the header column whatever width is left after the spacer and icon,
            // so long headers wrap instead of pushing the arrow out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // Each header is a separate line, in list order. An empty list leaves only the
                // arrow in the row.
                item.headers.forEach {
                    Text(
                        text = it,
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.Bold,
                        fontFamily = tcHeadlineFamily,
                        style = MaterialTheme.typography.body1
                    )
                }
            }

            Spacer(Modifier.width(Spacing.medium))

            // The arrow has no content description; the clickable column around it carries the
            // action.
            Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null,
                modifier = Modifier.width(Measurement.iconSize),
                tint = NltgColors.cta
            )
        }
    }
}

/**
 * Draws a full-width card in the item's background colour, with a small upper-cased header, large
 * centred headers and an outlined button.
 */
@Composable
private fun SimpleItem(item: PromotionSimpleItem, isOnline: Boolean, showOfflineMessage: () -> Unit) {
    val context = LocalContext.current
    // The modifier order matters here. Background and clickable come before padding, so both the
    // colour and the tap area cover the vertical padding as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Measurement.promotionsSimpleItemHeight)
            .background(item.backgroundColor.value)
            .clickable {
                openPromotionWebpage(
                    context = context,
                    url = item.website.href,
                    positionKey = item.analytics?.key,
                    isOnline = isOnline,
                    showOfflineMessage = showOfflineMessage
                )
            }
            .padding(vertical = Spacing.medium),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One header colour is shared by the small header and every large header line.
        val headerTextColor = item.headerTextColor.value
        Text(
            text = item.headerSmall.uppercase(Locale.ROOT),
            color = headerTextColor,
            style = MaterialTheme.typography.h5.merge(TextStyle(fontWeight = FontWeight.Normal))
        )
        // Large headers stack top-down and are centred, each as its own text line.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item.headers.forEach {
                Text(
                    text = it,
                    color = headerTextColor,
                    fontSize = TextSize.xxxlarge,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.nltg_wave_serif_regular)),
                    letterSpacing = 1.2.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The same colour serves for the button text and for its outline colour.
        val buttonTextColor = item.buttonTextColor.value
        // The button repeats the card's own click action. The button handles taps on itself, and
        // taps elsewhere on the card go to the column's clickable.
        OutlinedButton(
            text = item.buttonText,
            onClick = {
                openPromotionWebpage(
                    context = context,
                    url = item.website.href,
                    positionKey = item.analytics?.key,
                    isOnline = isOnline,
                    showOfflineMessage = showOfflineMessage
                )
            },
            modifier = Modifier.padding(top=Spacing.medium),
            style = MaterialTheme.typography.subtitle1,
            textColor = buttonTextColor,
            color = buttonTextColor
        )
    }
}

/**
 * Opens a message box's link in the web view activity. It does nothing for a null message, and it
 * passes an empty key when the item has no analytics.
 */
fun onMessageBox(context: Context, message: MessageBoxItem?) {
    if (message == null) return
    val url = message.website.href
    val key = message.analytics?.key ?: ""
    context.startActivity(WebViewActivity.getIntent(context, url, key))
}

/**
 * Shared click action for promotion cards. When isOnline is false it only calls showOfflineMessage
 * and returns before any intent is built.
 */
private fun openPromotionWebpage(
    context: Context,
    url: String?,
    positionKey: String?,
    isOnline: Boolean,
    showOfflineMessage: () -> Unit
) {
    if (!isOnline) {
        showOfflineMessage()
        return
    }
    // Null url and key are each replaced before WebViewActivity.getIntent is called, so both of
    // its string arguments are non-null.
    val webView = WebViewActivity.getIntent(context, url ?: "", positionKey ?: "")
    context.startActivity(webView)
}

/**
 * Stacks all five sample cards in a plain column with the online flag set to true, so every card
 * is visible without the lazy list.
 */
@Preview
@Composable
private fun CenterPreview() {
    NltgTheme {
        Column {
            SimpleItem(item = simpleItemExample1, isOnline = true, showOfflineMessage = {})
            SimpleItem(item = simpleItemExample2, isOnline = true, showOfflineMessage = {})
            AdvancedItem(item = advancedCenterItemExample, isOnline = true, showOfflineMessage = {})
            AdvancedItem(item = advancedLeftItemExample, isOnline = true, showOfflineMessage = {})
            AdvancedItem(item = advancedRightItemExample, isOnline = true, showOfflineMessage = {})
        }
    }
}

/**
 * Runs the mixed sample list through StartPageLoaded to show the spacing and padding of the lazy
 * column between card types.
 */
@Preview
@Composable
private fun StartPagePreview() {
    NltgTheme {
        val list = listOf(advancedCenterItemExample, simpleItemExample2, advancedLeftItemExample, simpleItemExample1, advancedRightItemExample)
        StartPageLoaded(list, true, {})
    }
}

/**
 * Shows the empty-state composable with fixed text, outside the view model path that normally
 * supplies its strings.
 */
@Preview
@Composable
private fun NoContentLoadedPreview() {
    NltgTheme {
        NoContentLoaded("Offline!", "Start page couldn't be loaded")
    }
}
