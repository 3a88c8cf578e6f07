/*
 * Pairs a month label with the climate figures of the destinations for that month.
 */
package travel.nltg.shared.feature.climateguide

data class ClimateObject(
    val month: String,
    val destinations: List<DestinationObject?>
)
