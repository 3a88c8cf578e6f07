/*
 * Defines the app's palette as companion constants built from 32-bit ARGB literals, followed by
 * role names such as primary, text and link that point at palette entries; NltgColorsKt builds the
 * Material light and dark schemes from both groups.
 */
package travel.nltg.common.composable.theme

import androidx.compose.ui.graphics.Color

class NltgColors {

    companion object {
        val sunlight = Color(0xFFFFF496)
        val darkCore = Color(0xFFFF5E00)
        val darkCoreOpacity = Color(0xFFFF7627)
        val core = Color(0xFFFE8C00)
        val ocean = Color(0xFF359CBB)
        val oceanL1 = Color(0xFF60B9D4)
        val mango = Color(0xFFFFCC4D)
        /**
         * Same RGB as mango with a low alpha byte, so it tints over whatever lies beneath.
         */
        val mangoOpacity = Color(0x1FFFCC4D)
        val lightOlive = Color(0xFFC0CBA2)
        val grass = Color(0xFF158620)
        val olive = Color(0xFF70763D)
        val hazel = Color(0xFF8F5000)

        val rouge = Color(0xFFFF5A52)
        val morello = Color(0xFFE42A25)
        val morelloL1 = Color(0xFFE74B3F)

        val lightSand = Color(0xFFF9F5F1)
        val lightSandBox = Color(0xFFFDF8CF)
        val sandOpacity = Color(0xFFF8F3ED)
        val oliveOpacity = Color(0xFFE6EADA)

        val wave = Color(0xFF3D6778)

        val black = Color(0xFF000000)
        val white = Color(0xFFFFFFFF)
        val whiteTransparent = Color(0xD0FFFFFF)
        val almostWhite = Color(0xFFE5E5E5)
        val lightGray = Color(0xFFFBF9F7)
        val gray50 = Color(0xFFF2F2F2)
        val lightGrayL1 = Color(0xFFF7F7F7)
        val lineGray = Color(0xFFEBEBEB)
        val gray = Color(0xFFC7C7C7)
        /**
         * Holds the same value as gray, but as a separate val it won't follow edits to gray.
         */
        val mediumGrayL1 = Color(0xFFC7C7C7)
        val mediumGray = Color(0xFF808080)
        val darkGrayL1 = Color(0xFF707070)
        val darkGray = Color(0xFF454545)
        val warmBlack = Color(0xFF323220)
        val blackTransparent = Color(0x80202020)
        val shade = Color(0x08202020)
        val almostBlack = Color(0xFF202020)
        val transparentGlass = Color(0x73CCCCCC)

        /**
         * Each role resolves to a palette value, and some chain: topAndBottomBarBackground reads
         * cardBackground, which reads background, which is white, so editing white shifts all
         * three.
         */
        val primary = core
        val text = darkGray
        val contrastText = almostBlack
        val background = white
        val surface = lightSand
        val cardBackground = background
        val topAndBottomBarBackground = cardBackground
        val cta = darkCore
        val valid = grass
        val navigation = sunlight
        val link = ocean
        val decoration = rouge
        val contrast = warmBlack
        val imageBorder = almostWhite
        val lineColor = lineGray
    }
}
