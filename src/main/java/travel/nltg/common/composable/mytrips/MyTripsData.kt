/*
 * Holds current and history trip lists plus a debug flag. Only currentTrips must be given; the
 * others default to empty and false.
 */
package travel.nltg.common.composable.mytrips

data class MyTripsData(
    val currentTrips: List<MyTripData>,
    val historyTrips: List<MyTripData> = emptyList(),
    val debug: Boolean = false,
)
