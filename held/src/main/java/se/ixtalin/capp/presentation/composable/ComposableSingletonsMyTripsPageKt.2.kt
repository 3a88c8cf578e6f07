/*
 * Holds fixed composable lambdas, each rendering one state of the trips page from shared sample
 * values. The states are an expand page, a loading page, two loaded pages and an exception page,
 * plus one lambda that emits nothing. Each lambda is a stored value, so the same instance is
 * reused on every call.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import se.ixtalin.capp.R

internal object `ComposableSingletons$MyTripsPageKt` {

    /**
     * The list state is created with remember, so it keeps its scroll position across
     * recompositions. The click handler runs whatever callback it is handed.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val listState = rememberLazyListState()
        ExpandPage(
            navDrawerState = listState,
            title = "Mina resor",
            text = RBV.strings.MyTripsExpandMyTripsPage(),
            onClick = { onClick: () -> Unit -> onClick() },
            imageId = R.drawable.expand_landscape,
            logoId = R.drawable.logo_ixtalin_white,
            topPadding = 0.dp
        )
    }

    /**
     * Emits no UI, for slots that need a composable but should stay empty.
     */
    internal val `lambda-2`: @Composable () -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {
        MyTripsPageLoadingInternal(strings = RBV.strings)
    }

    /**
     * Differs from the next lambda only in its strings, so the same trips render with the no-trips
     * wording.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        MyTripsPageLoadedInternal(
            strings = stringsWithNoTrips,
            visibleTrips = trips,
            hiddenTrips = emptyTrips,
            expandState = false,
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        MyTripsPageLoadedInternal(
            strings = RBV.strings,
            visibleTrips = trips,
            hiddenTrips = emptyTrips,
            expandState = false,
        )
    }

    /**
     * Uses the no-trips strings rather than the shared strings for the exception state.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        MyTripsPageExceptionInternal(strings = stringsWithNoTrips)
    }
}
