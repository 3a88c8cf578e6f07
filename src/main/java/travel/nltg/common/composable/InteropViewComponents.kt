/*
 * Shows Compose body text through a Material text view hosted by AndroidView, with web, email and
 * phone links detected or HTML markup rendered. Each composable sets its text when the factory
 * builds the view and again in the update block on later compositions, and both use the same link
 * text appearance.
 */
package travel.nltg.common.composable

import android.text.SpannableString
import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import travel.nltg.common.R
import travel.nltg.common.composable.theme.NltgTheme

@Composable
fun BodyWithLinks(
    body: String,
    modifier: Modifier = Modifier
) {
    // Links are found on every recomposition, and the update block applies each new value of
    // body to the view.
    val spanText = SpannableString(body)
    // Detected web URLs, email addresses and phone numbers are wrapped in URL spans inside
    // spanText.
    Linkify.addLinks(spanText, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)

    AndroidView(
        factory = { context -> MaterialTextView(context).apply {
            text = spanText
            setTextAppearance(R.style.Theme_Nltg_Body_1_Link)
        }},
        update = { it.text = spanText },
        modifier = modifier
    )
}

/**
 * Renders [html] as styled text in a Material text view.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context -> MaterialTextView(context).apply {
            // Legacy mode separates block-level elements with blank lines; the update block parses
            // with the same mode.
            text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setTextAppearance(R.style.Theme_Nltg_Body_1_Link)
       }},
        update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) },
        modifier = modifier
    )
}

@Preview
@Composable
private fun TextWithLinksPreview() {
    NltgTheme {
        // The sample holds a web address and an email address, so both should render as links.
        BodyWithLinks(
            "This is a sentence with a www.website.example in it. " +
                    "And an email: mailer@daemon.example"
        )
    }
}

@Preview
@Composable
private fun HtmlPreview() {
    NltgTheme {
        val html = "This is <b>some</b> preview <i>HTML</i>, and also <em>a lie!/em>"
        HtmlText(html)
    }
}
