/*
 * Preview blocks for the link screens page and a single link list item, built from preview data.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

/**
 * Shown as the start page, with logout and trip callbacks that do nothing.
 */
internal val linkScreensPageLambda1: @Composable () -> Unit = {
    LinkScreensPage(
        linkListData = linkListDataPreview,
        isStartPage = true,
        onLogoutClicked = {},
        onTripClicked = {}
    )
}
internal val linkScreensPageLambda2: @Composable () -> Unit = {
    LinkListItem(bookableTrip = bookableTripPreview1)
}
