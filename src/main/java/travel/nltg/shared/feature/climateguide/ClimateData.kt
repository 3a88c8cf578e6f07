/*
 * Bundles the localized climate guide labels with the per-month entries and month names.
 */
package travel.nltg.shared.feature.climateguide

data class ClimateData(
    val strings: ClimateStrings,
    val climateObject: List<ClimateObject>,
    val listOfMonths: List<String?>
)
