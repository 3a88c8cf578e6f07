/*
 * Renders one opened inbox message as a scrollable page. The entry composable reads strings and
 * the opened message from the view model: it shows a spinner until strings exist, returns to the
 * inbox when no message is open, and otherwise wraps the message body in a scaffold whose
 * back-arrow top bar shows the title. The body stacks the long timestamp, an optional image, and
 * then either an HTML web view or plain text, chosen by message type. Links tapped inside HTML
 * open an external browser chooser or are handed to the deeplink callback, depending on their
 * prefix.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import java.util.Date
import se.ixtalin.capp.messageinbox.ActionType
import se.ixtalin.capp.messageinbox.InboxMessage
import se.ixtalin.capp.messageinbox.MessageType
import se.ixtalin.capp.navigation.deeplink.DeeplinkHelper
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel
import se.ixtalin.capp.presentation.viewmodel.web.OverrideUrlWebViewClient
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Has three outcomes whose order matters: missing strings win over a missing message, so the
 * spinner shows even when nothing is open yet.
 */
@Composable
fun InboxMessagePage(viewModel: InboxViewModel) {
    // Context is read here during composition because the deeplink lambda runs later, outside
    // composable scope, where LocalContext cannot be read.
    val context = LocalContext.current

    val strings = viewModel.strings
    val openedMessage = viewModel.openedMessage

    when {
        strings == null -> LoadingPageSpinner()
        // With strings loaded but no opened message, the page draws nothing and asks the view
        // model to go back to the inbox.
        openedMessage == null -> viewModel.navigateToInbox()
        else -> Scaffold(
            topBar = {
                LeftButtonTopBar(openedMessage.content.title, Icons.Default.ArrowBack, viewModel::navigateToInbox)
            },
            content = {
                InboxMessagePageInternal(
                    modifier = Modifier.padding(it),
                    message = openedMessage,
                    deeplink = { deeplinkUrl -> DeeplinkHelper.navigateWithDeeplink(deeplinkUrl, viewModel.appComponent, viewModel.navigation, context) }
                )
            }
        )
    }
}

/**
 * Takes a plain message and a callback rather than the view model, which lets the previews below
 * call it with sample data and a no-op deeplink.
 */
@Composable
internal fun InboxMessagePageInternal(modifier: Modifier = Modifier, message: InboxMessage, deeplink: (String) -> Unit) {
    // Remembered so the scroll position survives recomposition of the column.
    val scrollState = rememberScrollState()

    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .background(NltgColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message.createdReadableLong,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.small, vertical = Spacing.medium),
                style = MaterialTheme.typography.h4
            )

            // The divider and image are drawn only when imageUrl is non-null; a message without an
            // image goes straight from the timestamp to the body.
            message.content.imageUrl?.let { url ->
                HorizontalLine()
                AsyncImage(model = url, contentDescription = null)
            }

            when (message.type) {
                // An HTML message whose html is null renders no body at all.
                MessageType.HTML -> message.content.html?.let { text ->
                    Box {
                        HTMLMessageView(text) { deeplink(it) }
                    }
                }
                // Push and unknown types share the plain-text view; a null message text still
                // leaves the divider and an empty box.
                MessageType.PUSH,
                MessageType.UNKNOWN -> {
                    HorizontalLine()
                    Box(
                        modifier = Modifier.background(NltgColors.background)
                    ) {
                        message.content.message?.let {
                            PushMessageView(it)
                        }
                    }
                }
                else -> { /* other message types show no body */ }
            }
        }
    }
}

@Composable
private fun PushMessageView(text: String) {
    Box(modifier = Modifier.padding(Spacing.medium)) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Shows the HTML in a web view at least one card height tall and routes each tapped URL by prefix.
 */
@Composable
private fun HTMLMessageView(html: String, deeplink: (String) -> Unit) {
    val context = LocalContext.current
    val state = rememberWebViewStateWithHTMLData(
        html
    )
    WebView(
        state = state,
        modifier = Modifier
            .heightIn(min = Measurement.minCardHeight)
            .fillMaxWidth(),
        client = OverrideUrlWebViewClient { url -> when {
            url?.startsWith("http") == true -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(Intent.createChooser(browserIntent, "Open with..."))
            }
            // Other schemes such as "mailto:" and a null URL fall to the empty branch and get no
            // handling here.
            url?.startsWith("capp") == true -> deeplink(url)
            else -> { }
        } }
    )
}

/**
 * Sample push message with a body and one browser action, fed to MessagePreview.
 */
private val messagePreview = InboxMessage(
    id = "1",
    rawType = "",
    isRead = false,
    type = MessageType.PUSH,
    created = Date(),
    createdReadable = "Dec 19, 2004",
    createdReadableLong = "20 nov. 2023 12:34",
    content = InboxMessage.Content(
        title = "Message title1",
        message = "Message body1",
        actions = listOf(InboxMessage.Action(ActionType.BROWSER, "Open in browser"))
    )
)

/**
 * Sample HTML message with a null title, so the preview exercises the web view branch.
 */
private val htmlPreview = InboxMessage(
    id = "1",
    rawType = "",
    isRead = false,
    type = MessageType.HTML,
    created = Date(),
    createdReadable = "Yesterday",
    createdReadableLong = "20 nov. 2023 12:34",
    content = InboxMessage.Content(
        title = null,
        html = "<html><body<h1>H1 Title</h1><p>Message paragraph <a href=\"#\">link</a></p></body></html>"
    )
)

@Preview
@Composable
private fun MessagePreview() {
    // Wrapped in NltgTheme so the typography and colors the body uses resolve at design time.
    NltgTheme {
        InboxMessagePageInternal(
            message = messagePreview,
            deeplink = { }
        )
    }
}

@Preview
@Composable
private fun HTMLPreview() {
    NltgTheme {
        InboxMessagePageInternal(
            message = htmlPreview,
            deeplink = { }
        )
    }
}
