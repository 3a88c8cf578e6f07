/*
 * Holds fixed sizes in dp for touch targets, icons, images, cards, lines and spacing, kept as
 * companion constants so composables read them as Measurement.iconSize without an instance.
 */
package travel.nltg.common.composable.theme

import androidx.compose.ui.unit.dp

class Measurement {

    companion object {
        val touchSize = 48.dp
        val tabIconSize = 40.dp
        val iconSizeLarge = 36.dp
        val iconSize = 24.dp
        val iconSizeSmall = 18.dp
        val iconSizeExtraSmall = 10.dp
        val imgSize = 72.dp
        val minCardHeight = 240.dp
        val maxCardWidth = 480.dp
        val weatherForecastHeight = 150.dp
        val maxWeatherImgSize = 80.dp
        /**
         * Follows minCardHeight, so it is 240.dp and changes whenever minCardHeight does.
         */
        val promotionsSimpleItemHeight = minCardHeight
        val promotionsAdvancedItemHeight = 180.dp
        val textAreaHeight = 180.dp

        val buttonSpacing = 12.dp
        val cardElevation = 3.dp

        val lineWidthThick = 2.dp
        val lineWidth = 1.dp
        /**
         * Double.dp gives a half-dp line.
         */
        val lineWidthThin = 0.5.dp
        val legacyPageHeaderTopPadding = 56.dp
        // The height of a phone screen in the previews.
        val mockupHeight = 320.dp
    }
}
