/*
 * Button composables for the app, built on Material's OutlinedButton, Button and IconButton with
 * the app's spacing, shapes and colors. The squared, rounded and tiny rounded buttons each
 * remember a MutableInteractionSource, pass it to the button, and read its pressed state to swap
 * background and content colors while a finger is down. Labels are uppercased before display, and
 * most are cut to one line with an ellipsis. NltgButton instead disables itself and shows a
 * spinner while loading. Previews at the end render sample buttons and a checkbox.
 */
package travel.nltg.common.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import travel.nltg.common.R
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.RoundedCornerShape
import travel.nltg.common.composable.theme.Spacing
import androidx.annotation.DrawableRes
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size

/**
 * Rectangular two-line button with an uppercased caption title above a bold value line; it
 * switches to the pressed colors while held.
 */
@Composable
fun SquaredButton(
    textFieldTitle: String,
    textFieldInfo: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.background,
    colorPressed: Color = NltgColors.blackTransparent,
    textColor: Color = MaterialTheme.colors.onBackground,
    textColorPressed: Color = NltgColors.almostBlack,
) {
    // Presses reach collectIsPressedAsState only because this same source is handed to the button
    // below. remember keeps it across recompositions, so a fresh source is not created each time,
    // which would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // With the defaults, a pressed button shows NltgColors.blackTransparent and the released one
    // shows the theme background.
    val backgroundColor = if (isPressed) colorPressed else color

    val contentColor = if (isPressed) textColorPressed else textColor

    // The full package name picks Material's OutlinedButton rather than the OutlinedButton
    // declared in this file.
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        interactionSource = interactionSource,
        shape = RectangleShape,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor),
        contentPadding = PaddingValues(Spacing.medium, Measurement.buttonSpacing),
        modifier = modifier,
    ) {
        Column(modifier = modifier) {
            // The title has no maxLines, so a long title can wrap, while the info line below is
            // held to one ellipsized line.
            Text(
                text = textFieldTitle.uppercase(),
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.caption,
            )
            Text(
                text = textFieldInfo,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                MaterialTheme.typography.body1.merge(
                    TextStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                ),
            )
        }
    }
}

/**
 * Transparent pill button drawn only by its border. color sets the border and, by default, the
 * text. textColor overrides the text alone.
 */
@Composable
    fun OutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.button,
    color: Color = NltgColors.white,
    textColor: Color = color,
) {
    // Content color is color, but the Text below passes textColor explicitly, and that takes
    // precedence for the label.
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape.full,
        border = BorderStroke(Measurement.lineWidth, color),
        colors = ButtonDefaults.outlinedButtonColors(Color.Transparent, color),
        contentPadding = PaddingValues(Spacing.xlarge, Measurement.buttonSpacing),
        modifier = modifier,
    ) {
        Text(
            text = text.uppercase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
            color = textColor,
        )
    }
}

/**
 * Filled pill call-to-action button with xlarge horizontal padding that switches to the pressed
 * colors while held.
 */
@Composable
fun RoundedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = NltgColors.cta,
    colorPressed: Color = NltgColors.darkCoreOpacity,
    textColor: Color = NltgColors.white,
    textColorPressed: Color = NltgColors.whiteTransparent,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (isPressed) colorPressed else color
    // Example: with the defaults, a press turns the white label into NltgColors.whiteTransparent
    // on a NltgColors.darkCoreOpacity background.
    val contentColor = if (isPressed) textColorPressed else textColor
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        interactionSource = interactionSource,
        shape = RoundedCornerShape.full,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor),
        contentPadding = PaddingValues(Spacing.xlarge, Measurement.buttonSpacing),
        modifier = modifier,
    ) {
        Text(
            text = text.uppercase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Same pressed-color behavior as RoundedButton, but with medium instead of xlarge horizontal
 * padding, so the pill is narrower.
 */
@Composable
fun TinyRoundedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = NltgColors.cta,
    colorPressed: Color = NltgColors.darkCoreOpacity,
    textColor: Color = NltgColors.white,
    textColorPressed: Color = NltgColors.whiteTransparent,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (isPressed) colorPressed else color

    val contentColor = if (isPressed) textColorPressed else textColor

    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        interactionSource = interactionSource,
        shape = RoundedCornerShape.full,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor),
        contentPadding = PaddingValues(Spacing.medium, Measurement.buttonSpacing),
        modifier = modifier,
    ) {
        Text(
            text = text.uppercase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Filled call-to-action button with an optional leading icon. While loading it shows a spinner
 * instead of its content and takes no taps.
 */
@Composable
fun NltgButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Example: enabled = true with isLoading = true gives enabled = false, so onClick cannot fire
    // during loading and Material's disabled colors apply.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape.full,
        colors = ButtonDefaults.buttonColors(backgroundColor = NltgColors.cta, contentColor = NltgColors.white),
        contentPadding = PaddingValues(Spacing.xlarge, Measurement.buttonSpacing),
    ) {
        if (isLoading) {
            // The spinner takes the place of both the icon and the label, sized like a small icon.
            CircularProgressIndicator(modifier = Modifier.size(Measurement.iconSizeSmall), color = NltgColors.white)
        } else {
            // The icon is drawn only for a non-null drawable id. The Spacer of
            // ButtonDefaults.IconSpacing separates it from the label, and the null
            // contentDescription marks it as decorative next to the text.
            icon?.let {
                Icon(painter = painterResource(it), contentDescription = null)
                Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            }
            Text(text = text.uppercase(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.button)
        }
    }
}

/**
 * Round selection indicator. When selected it shows the selected drawable tinted with the
 * call-to-action color on a white circle; otherwise it shows the selectable drawable tinted gray
 * on a translucent white circle. onClick defaults to a no-op, so taps do nothing unless a handler
 * is passed.
 */
@Composable
fun CircleCheckbox(
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    val color = if (selected) NltgColors.cta else NltgColors.gray
    val background = if (selected) NltgColors.white else NltgColors.whiteTransparent
    // IconButton provides the touch target and ripple, and enabled = false blocks onClick.
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(
            painter =
                painterResource(
                    id =
                        if (selected) R.drawable.nltg_radiobutton_selected
                        else R.drawable.tc_icon_radiobutton_selectable,
                ),
            contentDescription = "checkbox",
            modifier = Modifier.background(background, shape = CircleShape),
            tint = color,
        )
    }
}

@Preview
@Composable
private fun SquaredButtonPreview() = Column {
    NltgTheme {}
    // The samples cover typical, long and very short text, so ellipsis and narrow widths can be
    // checked.
    SquaredButton(textFieldTitle = "From", textFieldInfo = "A button", onClick = {})
    SquaredButton(
        textFieldTitle = "Title",
        textFieldInfo = "A button with a lot of text",
        onClick = {},
    )
    SquaredButton(
        textFieldTitle = "Title",
        textFieldInfo = "BTN",
        onClick = {},
    )
}

@Preview
@Composable
private fun RoundedButtonPreview() = Column {
    NltgTheme {}
    // This call matches the OutlinedButton declared in this file, whose parameters are text and
    // onClick.
    OutlinedButton(text = "An outlined button", onClick = {})
    RoundedButton(text = "A button", onClick = {})
    RoundedButton(text = "A button with a lot of text", onClick = {})
    RoundedButton(text = "BTN", onClick = {})
}

@Preview
@Composable
private fun CircleCheckbox() = Column {
    NltgTheme {
        // Because the call passes selected, Kotlin resolves it to the public CircleCheckbox and
        // not to this preview.
        CircleCheckbox(selected = false)
    }
}
