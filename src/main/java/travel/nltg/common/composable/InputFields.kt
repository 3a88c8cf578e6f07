/*
 * Builds the app's text input fields on BasicTextField, dressed by the Material
 * TextFieldDecorationBox for the label, trailing icon and underline. The fields hold no text of
 * their own: each edit goes out through onValueChange, and the field shows only the text the
 * caller passes back. InputPasswordField wraps InputTextField, adding a masking transformation and
 * a visibility toggle in place of the default trailing icon. Errors show in two ways: isError
 * drives the decoration colours and errorText adds a caption below. The previews draw the same set
 * of variants with and without the app theme.
 */
package travel.nltg.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextFieldDefaults.indicatorLine
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import travel.nltg.common.R
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Password variant of InputTextField; its only extra state is whether the text is shown unmasked,
 * and every other argument passes straight through.
 */
@Composable
fun InputPasswordField(
    text: String,
    hintText: String,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    isError: Boolean = false,
    errorText: String? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    ),

    onValueChange: (String) -> Unit
){

    // rememberSaveable keeps the toggle across recomposition and saved-state restore, so a
    // rotation does not re-mask a password the user chose to reveal.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    // The first five arguments are positional and must match InputTextField's order (text,
    // hintText, modifier, inputModifier, isError); isValid is left at its default, which has no
    // effect because trailingIcon is replaced below.
    InputTextField(
        text,
        hintText,
        modifier,
        inputModifier,
        isError,
        errorText = errorText,

        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        onValueChange = onValueChange,


        trailingIcon = {
            val icon = if (passwordVisible) R.drawable.ic_password_toggle_visible
            else R.drawable.ic_password_toggle_hidden
            IconButton(onClick = {
                passwordVisible = !passwordVisible
            }) {

                // Only the icon is hidden for empty text; the IconButton itself is still composed,
                // so the slot and the toggle stay in place.
                if (text.isNotEmpty()) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null
                    )
                }}
        }
    )
}

/**
 * Caller-controlled field. The default trailingIcon reads isValid as three states: true shows a
 * check, false shows a clear button, and null shows nothing. All three apply only when text is
 * non-empty and trailingIconWanted is set. The default textStyle is built from textColor, and
 * textColor also sets the cursor, so overriding textStyle alone leaves the cursor in textColor.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputTextField(
    text: String,
    hintText: String,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    isError: Boolean = false,
    isValid: Boolean? = false,
    errorText: String? = null,
    isEnabled: Boolean = true,

    indicatorLineWanted: Boolean = true,
    errorTextColor: Color = MaterialTheme.colors.error,
    hintColor: Color = NltgColors.gray,
    textColor: Color = MaterialTheme.colors.onBackground,
    textStyle: TextStyle = MaterialTheme.typography.body1.merge(
        TextStyle(
            color = textColor,
            fontWeight = FontWeight.SemiBold
        )
    ),
    focusedIndicatorColor: Color = NltgColors.cta,
    disabledIndicatorColor: Color = NltgColors.darkGray,
    backgroundColor: Color = NltgColors.shade,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIconWanted: Boolean = true,
    singleLine: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
    trailingIcon: @Composable () -> Unit = {
        if (text.isNotEmpty() && trailingIconWanted) {
            // A field marked valid gets a plain tinted icon with no click action.
            if (isValid == true) {
                Icon(
                    painter = painterResource(id = R.drawable.nltg_check),
                    contentDescription = null,
                    tint = NltgColors.valid
                )
            } else if (isValid == false) {
                // Clearing only asks the caller for an empty value; the field empties only if the
                // caller passes "" back as text.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clear),
                        contentDescription = null
                    )
                }
            }
        }
    }
) {
    // The BasicTextField, the indicator line and the decoration box all share this one source.
    // Focus therefore moves the label and recolours the underline together, which separate sources
    // would not do.
    val interactionSource = remember { MutableInteractionSource() }

    // Only the top corners are rounded, so the bottom edge stays square under the indicator line.
    val shape: CornerBasedShape = MaterialTheme.shapes.small.copy(
        bottomEnd = ZeroCornerSize,
        bottomStart = ZeroCornerSize
    )

    // The background and the underline both use this one colour set, so changing a colour
    // parameter updates them together.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = backgroundColor,
        focusedIndicatorColor = focusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor
    )

    Column(modifier = modifier) {

        // The background always reads the enabled colour, whatever isEnabled is. The indicator
        // line is given isError = false, so it never switches to the error colour; isError reaches
        // only the decoration box.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = inputModifier
                .background(colors.backgroundColor(true).value, shape)
                .then(
                    if (indicatorLineWanted) Modifier.indicatorLine(
                        enabled = isEnabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors
                    ) else Modifier
                ),
            enabled = isEnabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->

                TextFieldDefaults.TextFieldDecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = isEnabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = {
                        inputTextFieldPlaceholder(hintText, text, hintColor)
                    },
                    trailingIcon = trailingIcon,
                    colors = colors
                )
            }
        )

        // The caption depends only on errorText being non-null, not on isError. A caller can
        // therefore show an error caption without error colours, or error colours without a
        // caption.
        if (errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.padding(horizontal = Spacing.medium),
                color = errorTextColor,
                style = MaterialTheme.typography.caption

            )
        }
    }
}

/**
 * The label of an input field, in the hint colour. The decoration box moves it above the value
 * once [text] is entered or the field has focus.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun inputTextFieldPlaceholder(hintText: String, text: String, hintColor: Color) {
    // hintText is shown as the decoration box's label; the text parameter is accepted but not
    // read.
    Text(text = hintText, color = hintColor)
}

/**
 * The same set of variants is drawn twice: first inside NltgTheme, then under the default Material
 * theme below the "Material" caption, so the two themes can be compared side by side.
 */
@Composable
@Preview
private fun InputTextFieldPreview() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {

        NltgTheme {

            KitchenSink()
        }

        Text("Material")

        KitchenSink()
    }
}

/**
 * Each call exercises one case: text present, error, empty, valid, empty with error, and the
 * password field with and without text.
 */
@Composable
private fun KitchenSink(){

    InputTextField(
        text = "Text",
        onValueChange = {},
        hintText = "Enter Email"
    )

    InputTextField(
        text = "Text",
        onValueChange = {},
        hintText = "Enter Email",
        isError = true
    )

    // With empty text, no trailing icon is composed, so this shows the label alone.
    InputTextField(
        text = "",
        onValueChange = {},
        hintText = "Enter Email"
    )

    // isValid = true with non-empty text selects the check icon instead of the clear button.
    InputTextField(
        text = "This is valid",
        isValid = true,
        onValueChange = {},
        hintText = "Enter Email"
    )

    InputTextField(
        text = "",
        onValueChange = {},
        hintText = "Enter Email",
        isError = true
    )

    InputPasswordField(
        text = "Password",
        onValueChange = {},
        hintText = "Password here"
    )

    // Empty password text shows no toggle icon, although the button slot is still there.
    InputPasswordField(
        text = "",
        onValueChange = {},
        hintText = "Type Password"
    )

    InputPasswordField(
        text = "Password",
        onValueChange = {},
        hintText = "Password here",
        isError = true
    )
}
