/*
 * Holds one stored composable lambda that renders ClimateGuidePageInternal with climateDataPreview
 * as its data.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

@Suppress("FunctionName", "ObjectPropertyName")
internal object `ComposableSingletons$ClimateGuidePageKt` {
    /**
     * Preview with the sample climate data.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        // goBack receives an empty lambda, so calling it here does nothing.
        ClimateGuidePageInternal(
            climateData = climateDataPreview,
            goBack = {},
        )
    }
}
