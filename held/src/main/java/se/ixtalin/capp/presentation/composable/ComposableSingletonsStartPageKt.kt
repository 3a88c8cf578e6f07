/*
 * Holds fixed composable lambdas for the start page: one highlighted center item, a full page of
 * five sample items, and an empty-content page.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable
import travel.nltg.common.composable.NoContentLoaded

internal object `ComposableSingletons$StartPageKt` {

    /**
     * Highlighted is true, and the click callback is a no-op.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        /*Loaded - CENTER*/
        AdvancedItem(advancedCenterItemExample, isHighlighted = true) { /* Do nothing*/ }
    }

    /**
     * Items run in order: simple, left, center, right, simple. All items are marked loaded.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        /*StartPage*/
        StartPageLoaded(
            items = listOf(
                simpleItemExample1,
                advancedLeftItemExample,
                advancedCenterItemExample,
                advancedRightItemExample,
                simpleItemExample2
            ),
            allItemsLoaded = true,
        ) { /* do nothing */ }
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        /*Empty Page*/
        NoContentLoaded(header = "Header", text = "Text")
    }
}
