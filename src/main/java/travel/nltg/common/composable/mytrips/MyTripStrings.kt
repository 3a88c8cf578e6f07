/*
 * Holds three required texts for a trip: header, destination and passenger.
 */
package travel.nltg.common.composable.mytrips

data class MyTripStrings(
    val header: String,
    val destination: String,
    val passenger: String,
)
