package se.ixtalin.capp.presentation.composable

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * The pages' preview annotations: each page in the light and the dark theme.
 */
typealias DayNightPreview = PreviewLightDark
typealias LightDarkPreview = PreviewLightDark
typealias WithPreviews = PreviewLightDark

/**
 * Light and dark previews on a narrow screen.
 */
@Preview(name = "Light, small", widthDp = 320, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark, small", widthDp = 320, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class SmallDayNightPreview
