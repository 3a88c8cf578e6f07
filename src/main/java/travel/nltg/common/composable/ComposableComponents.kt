/*
 * Shared Compose pieces for the app's screens: a privacy-policy sentence whose placeholder becomes
 * a tappable link, rows that pair a leading icon with text plus a trailing slot or switch, and
 * text drawn in a glyph font. PrivacyPolicyInfoLine hands its inputs to privacyPolicy, which
 * builds a styled, annotated string. On a tap it reports back only when the tapped offset falls
 * inside that string's "URL" span. The rows take colors and typography from MaterialTheme and
 * sizes from the theme's Spacing and Measurement objects, and the previews wrap them in NltgTheme.
 */
package travel.nltg.common.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import travel.nltg.common.R
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.common.composable.theme.glyphTextStyle

/**
 * Marker that privacyPolicy looks for inside the caller's sentence; the link text is put in its
 * place.
 */
const val PRIVACY_POLICY_PLACEHOLDER = "{{privacy-policy}}"

@Composable
fun PrivacyPolicyInfoLine(
    href: String,
    privacyPolicyPlaceholder: String,
    privacyPolicyLinkText: String,
    onPrivacyPolicy: () -> Unit = {},
) {
    // The same AnnotatedString is both drawn and searched on tap, so the annotation offsets always
    // match the glyphs shown.
    val privacyPolicyLink =
        privacyPolicy(href, privacyPolicyPlaceholder, privacyPolicyLinkText)
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // getStringAnnotations with start and end both set to the tapped offset returns only
        // annotations whose range covers that character. A tap on plain text gets an empty list,
        // and the callback is skipped.
        ClickableText(text = privacyPolicyLink,
            style = MaterialTheme.typography.body1,
            onClick = { position ->
                val annotation = privacyPolicyLink.getStringAnnotations("URL",
                    position,
                    position).firstOrNull()
                if (annotation != null) {
                    onPrivacyPolicy()
                }
            })
    }
}

// Replaces the placeholder with the link text and marks that span as a styled "URL" annotation.
private fun privacyPolicy(
    href: String,
    privacyPolicyPlaceholder: String,
    privacyPolicyLinkText: String,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Text before the marker is unchanged by the replacement, so the marker's index is also where
    // the link text starts. For example, with "Read our {{privacy-policy}}." and link text
    // "policy", before is 9, after is 15, and characters 9 to 14 of "Read our policy." spell
    // "policy".
    val before = privacyPolicyPlaceholder.indexOf(PRIVACY_POLICY_PLACEHOLDER)
    // The end index is exclusive, as addStyle and addStringAnnotation expect, so the span stops
    // right after the link text.
    val after = before + privacyPolicyLinkText.length
    builder.append(privacyPolicyPlaceholder.replace(PRIVACY_POLICY_PLACEHOLDER,
        privacyPolicyLinkText))
    builder.addStyle(SpanStyle(color = NltgColors.link, textDecoration = TextDecoration.Underline), before, after)
    // Style and annotation share one range, so the underlined part is exactly the part that reacts
    // to taps.
    builder.addStringAnnotation("URL", href, before, after)
    return builder.toAnnotatedString()
}

@Composable
fun TextWithIcon(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textAlign: TextAlign? = null,
    description: String? = null,
    iconSize: Dp = Spacing.medium,
    tint: Color = MaterialTheme.colors.onBackground,
) {
    // The icon and text are centered vertically, so a taller text style does not leave the icon
    // pinned to the top.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = icon,
            contentDescription = description,
            modifier = Modifier.size(iconSize),
            tint = tint)
        // ButtonDefaults.IconSpacing gives the same gap between icon and text that Material
        // buttons use.
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = text, style = textStyle, textAlign = textAlign)
    }
}

/**
 * The whole row is one click target. The default trailing content is an arrow with the same size
 * as the leading icon, tinted with the call-to-action color.
 */
@Composable
fun IconRow(
    @DrawableRes icon: Int,
    linkText: String,
    iconSize: Dp = Measurement.iconSize,
    onClick: () -> Unit = {},
    rightContent: @Composable () -> Unit =
        {
            Icon(painter = painterResource(R.drawable.arrow_right),
                null,
                Modifier.size(iconSize),
                tint = NltgColors.cta)
        },
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(icon),
                contentDescription = null,
                Modifier.size(iconSize),
                tint = MaterialTheme.colors.onBackground)
            // weight(1f) lets the text take all the width left over, so rightContent always sits
            // at the row's end.
            Text(text = linkText,
                modifier = Modifier
                    .padding(start = Spacing.medium)
                    .weight(1f),
                style = MaterialTheme.typography.body1)
            Spacer(modifier = Modifier.width(Spacing.medium))
            rightContent()
        }
    }
}

@Composable
fun IconSwitchRow(
    @DrawableRes icon: Int,
    linkText: String,
    isError: Boolean = false,
    errorText: String = "",
    switchValue: Boolean,
    onClick: () -> Unit = {},
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = Spacing.medium), horizontalAlignment = Alignment.Start) {
        // onValueChange ignores the new value and only calls onClick, so the caller must flip
        // switchValue itself for the switch to change.
        Row(modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = switchValue, role = Role.Switch, onValueChange = { onClick() }),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(icon),
                null,
                Modifier.width(Measurement.iconSize),
                tint = MaterialTheme.colors.onBackground)
            Text(text = linkText,
                modifier = Modifier
                    .padding(start = Spacing.medium),
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
            // The weighted spacer pushes the switch to the end. The text has no weight and is cut
            // to one line with an ellipsis.
            Spacer(modifier = Modifier.weight(1f))
            // A null onCheckedChange leaves the Switch display-only. The toggleable row handles
            // the toggle, so the whole row is one touch target.
            Switch(checked = switchValue, onCheckedChange = null)
        }
        // The caption row is only added while isError is true. errorText defaults to an empty
        // string.
        if (isError) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Text(text = errorText,
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.caption)
            }
        }
    }
}

@Composable
fun GlyphIcon(
    glyphs: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onBackground,
    fontSize: TextUnit = TextSize.large,
) {
    // Colors and sizes passed to Text override the matching values in glyphTextStyle, so color and
    // fontSize win over the style.
    val textStyle = glyphTextStyle
    Text(text = glyphs,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        style = textStyle)
}


@Preview(name = "Text with icon", showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun PreviewTextWithIcon() {
    // NltgTheme is applied so the preview picks up the same MaterialTheme colors and typography
    // that the composable reads.
    NltgTheme {
        TextWithIcon(icon = painterResource(id = R.drawable.ic_east),
            text = "Connection with icon")
    }
}

@Preview(name = "Icon row", showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun PreviewIconRow() {
    NltgTheme {
        IconRow(icon = R.drawable.privacy_policy, linkText = "Privacy policy")
    }
}
