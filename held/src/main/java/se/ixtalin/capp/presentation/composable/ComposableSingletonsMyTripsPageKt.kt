/*
 * Holds parameterless composable lambdas as object values, each built once, so the same instance
 * can be passed wherever fixed content is needed. Each draws one screen state from example or test
 * data: a spacer, the trips page with and without strings, the trip list while refreshing, with
 * travels and with hasTravels false, and an expandable header. The rest are an empty body and
 * loading, loaded and exception states. No state is shared between them; only the expand header
 * remembers its own list state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.ixtalin.capp.R
import travel.nltg.common.composable.mytrips.MyTrips
import travel.nltg.common.composable.mytrips.MyTripsData
import travel.nltg.common.composable.mytrips.stringsExample
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings

object `ComposableSingletons$MyTripsPageKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Spacer(Modifier.size(Spacing.xlarge))
    }

    /**
     * All optional hooks are null here; the two unnamed arguments are filled by position, so their
     * order must match the callee's parameter list.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MyTripsPageInternal(
            myTripsStrings = stringsExample,
            isImpersonating = false,
            createImpersonationProcessConfigs = null,
            onHasTravelsChanged = null,
            false,
            analyticsStrings = null,
            null,
        )
    }

    /**
     * The list is empty yet hasTravels is true and refreshing is on, so this shows the refreshing
     * state rather than the no-trips state.
     */
    internal val lambda_3: @Composable () -> Unit = {
        MyTrips(
            myTripsStrings = stringsExample,
            myTripsData = MyTripsData(
                allTravels = emptyList(),
                hasTravels = true,
            ),
            refreshing = true,
        )
    }

    /**
     * Mirrors lambda_2 but with null trip strings, the positional flag set to true and test
     * analytics strings supplied.
     */
    internal val lambda_4: @Composable () -> Unit = {
        MyTripsPageInternal(
            myTripsStrings = null,
            isImpersonating = false,
            createImpersonationProcessConfigs = null,
            onHasTravelsChanged = null,
            true,
            analyticsStrings = TrackingConsentSettingsStrings.forTest(),
            null,
        )
    }

    /**
     * Two entries in allTravels but only one in upcomingAndActiveTravels, so the upcoming list is
     * a strict subset of all travels.
     */
    internal val lambda_5: @Composable () -> Unit = {
        MyTrips(
            myTripsStrings = stringsExample,
            myTripsData = MyTripsData(
                allTravels = listOf(testData(), testData()),
                upcomingAndActiveTravels = listOf(testData()),
                hasTravels = true,
            ),
            refreshing = false,
            onMessageBoxItemClicked = {},
        )
    }

    /**
     * hasTravels is false although allTravels holds two entries, showing that the flag is set
     * independently of the list contents.
     */
    internal val lambda_6: @Composable () -> Unit = {
        MyTrips(
            myTripsStrings = stringsExample,
            myTripsData = MyTripsData(
                allTravels = listOf(testData(), testData()),
                hasTravels = false,
            ),
            refreshing = false,
            onMessageBoxItemClicked = {},
        )
    }

    /**
     * The click handler receives a function and calls it at once, and listState is remembered
     * across recompositions.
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
     * Empty content that draws nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {
        MyTripsPageLoadingInternal(strings = RBV.strings)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        MyTripsPageLoadedInternal(
            strings = stringsWithNoTrips,
            visibleTrips = trips,
            hiddenTrips = emptyTrips,
            expandState = false,
        )
    }

    /**
     * Same trips as lambda-4; only the strings differ, so the two previews compare string sets
     * over identical data.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        MyTripsPageLoadedInternal(
            strings = RBV.strings,
            visibleTrips = trips,
            hiddenTrips = emptyTrips,
            expandState = false,
        )
    }

    /**
     * Exception state rendered with the no-trips string set.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        MyTripsPageExceptionInternal(strings = stringsWithNoTrips)
    }
}
