/*
 * Builds the app's Material typography from bundled font resources. Each slot starts from the
 * Material default style, which already uses sourceSansFamily, and merges in overrides for size,
 * weight, colour, hyphenation or letter spacing. Slots not passed, such as subtitle2 and overline,
 * keep those defaults. Headings and the button slot switch to tcHeadlineFamily, while
 * glyphTextStyle is a separate style for an icon font.
 */
package travel.nltg.common.composable.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.sp

import travel.nltg.common.R

/**
 * Compose picks a face by weight and style; the italic face is registered at Normal weight, so
 * only normal-weight italic has its own face here.
 */
val sourceSansFamily = FontFamily(
    Font(R.font.tc_font_default, FontWeight.Normal),
    Font(R.font.tc_font_default_bold, FontWeight.Bold),
    Font(R.font.tc_font_default_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.tc_font_default_semibold, FontWeight.SemiBold)
)
/**
 * The first font is given no weight, so it is registered at the Normal weight.
 */
val tcHeadlineFamily = FontFamily(
    Font(R.font.tc_font_regular),
    Font(R.font.tc_font_bold, FontWeight.Bold),
    Font(R.font.tc_font_light, FontWeight.Light)
)
private val glyphFamily = FontFamily(Font(R.font.tc_font_icon))
/**
 * Zero letter spacing and no hyphenation keep icon glyphs from being spaced apart or split across
 * lines.
 */
val glyphTextStyle = TextStyle(fontFamily = glyphFamily, letterSpacing = 0.sp, hyphens = Hyphens.None)

/**
 * Used only as the base whose styles are merged below.
 */
private val defaultMaterialTypography = Typography(defaultFontFamily = sourceSansFamily)

/**
 * In merge, fields set in the override replace the base; unset ones, such as h3's colour, come
 * from the Material default.
 */
val NltgTypography = Typography(
    h1 = defaultMaterialTypography.h1.merge(
        TextStyle(color = NltgColors.contrastText, fontSize = TextSize.xxlarge, fontWeight = FontWeight.Bold, fontFamily = tcHeadlineFamily, hyphens = Hyphens.Auto)
    ),
    h2 = defaultMaterialTypography.h2.merge(
        TextStyle(color = NltgColors.contrastText, fontSize = TextSize.xlarge, fontFamily = tcHeadlineFamily, hyphens = Hyphens.Auto)
    ),
    h3 = defaultMaterialTypography.h3.merge(
        TextStyle(fontSize = TextSize.large, fontFamily = tcHeadlineFamily, hyphens = Hyphens.Auto)
    ),
    h4 = defaultMaterialTypography.h4.merge(
        TextStyle(fontSize = TextSize.medium, fontWeight = FontWeight.Bold, fontFamily = tcHeadlineFamily, hyphens = Hyphens.Auto)
    ),
    h5 = defaultMaterialTypography.h5.merge(
        TextStyle(fontSize = TextSize.small, fontWeight = FontWeight.Light, fontFamily = tcHeadlineFamily, letterSpacing = 1.2.sp, hyphens = Hyphens.Auto)
    ),
    h6 = defaultMaterialTypography.h6.merge(
        TextStyle(color = NltgColors.text, fontFamily = tcHeadlineFamily)
    ),
    subtitle1 = defaultMaterialTypography.subtitle1.merge(
        TextStyle(color = NltgColors.mediumGray, fontSize = TextSize.medium, letterSpacing = 0.sp, hyphens = Hyphens.Auto)
    ),
    body1 = defaultMaterialTypography.body1.merge(
        TextStyle(letterSpacing = 0.sp)
    ),
    body2 = defaultMaterialTypography.body2.merge(
        TextStyle(letterSpacing = 0.sp)
    ),
    button = defaultMaterialTypography.button.merge(
        TextStyle(fontSize = TextSize.large, fontWeight = FontWeight.Bold, fontFamily = tcHeadlineFamily, hyphens = Hyphens.Auto)
    ),
    caption = defaultMaterialTypography.caption.merge(
        TextStyle(color =  NltgColors.mediumGray, fontSize = TextSize.xsmall, letterSpacing = 0.sp, hyphens = Hyphens.Auto)
    )
)
