/*
 * Holds ten fixed composable lambdas, each rendering one My Trips component with example strings
 * and canned test data, so it can be drawn without live state. Each value is created once when the
 * object initializes and reused on every access. Callbacks are empty lambdas, so they do nothing.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.runtime.Composable
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsMyTripsComponentsKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        NoTripsCard(getStringsExample())
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // Passes an empty trip list and true as the third argument, with a no-op trailing lambda.
        MyTrips(getStringsExample(), MyTripsData(emptyList()), true) { }
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        // Consent strings come from the forTest factory, not real settings.
        NotLoggedIn(
            getStringsExample(),
            TrackingConsentSettingsStrings.forTest()
        ) { }
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        MyTripsError(getStringsExample(), {})
    }

    internal val lambda_5: @Composable () -> Unit = @Composable {
        AddTripCard(getStringsExample())
    }

    internal val lambda_6: @Composable () -> Unit = @Composable {
        MyTripCard(
            testData(),
            getStringsExample(),
            isLoading = true
        )
    }

    internal val lambda_7: @Composable () -> Unit = @Composable {
        MyTripCard(
            testData(),
            getStringsExample(),
            isLoading = true
        )
    }

    internal val lambda_8: @Composable () -> Unit = @Composable {
        // Uses countdown test data with loading off.
        MyTripCard(
            testCountDownData(),
            getStringsExample(),
            isLoading = false
        )
    }

    internal val lambda_9: @Composable () -> Unit = @Composable {
        // Leaves out isLoading, so MyTripCard's default value applies.
        MyTripCard(
            testData(),
            getStringsExample()
        )
    }

    internal val lambda_10: @Composable () -> Unit = @Composable {
        HistoryTripCard(
            testData()
        )
    }
}
