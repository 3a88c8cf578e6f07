/*
 * Builds the Material light and dark color schemes from NltgColors; the JvmName keeps the Java
 * facade class named NltgColorsKt rather than NltgColorsKtKt.
 */
@file:JvmName("NltgColorsKt")

package travel.nltg.common.composable.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors

val lightcolors = lightColors(
    primary = NltgColors.primary,
    primaryVariant = NltgColors.darkCore,
    secondary = NltgColors.ocean,
    secondaryVariant = NltgColors.cta,
    background = NltgColors.background,
    surface = NltgColors.surface,
    error = NltgColors.morello,
    onBackground = NltgColors.text,
    onSurface = NltgColors.warmBlack,
)

/**
 * onBackground is not passed, so the library's dark default applies; primary, secondary and error
 * match the light scheme.
 */
val darkcolors = darkColors(
    primary = NltgColors.primary,
    primaryVariant = NltgColors.darkCore,
    secondary = NltgColors.ocean,
    secondaryVariant = NltgColors.cta,
    background = NltgColors.darkGray,
    surface = NltgColors.almostBlack,
    error = NltgColors.morello,
    onSurface = NltgColors.almostWhite,
)
