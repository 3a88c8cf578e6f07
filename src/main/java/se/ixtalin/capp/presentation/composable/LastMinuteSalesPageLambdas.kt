/*
 * Two preview blocks for the last-minute sales layout, one with filled-in texts and one with every
 * text missing.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

internal val lastMinuteSalesPageLambda1: @Composable () -> Unit = {
    LastMinuteSalesInternal(
        textFieldTitle = "From",
        textFieldInfo = "Choose airports",
        buttonText = "Search",
        onTextFieldClick = {},
        onButtonClick = {}
    )
}
/**
 * Passing null for all three texts exercises the empty case, and both click callbacks do nothing.
 */
internal val lastMinuteSalesPageLambda2: @Composable () -> Unit = {
    LastMinuteSalesInternal(
        textFieldTitle = null,
        textFieldInfo = null,
        buttonText = null,
        onTextFieldClick = {},
        onButtonClick = {}
    )
}
