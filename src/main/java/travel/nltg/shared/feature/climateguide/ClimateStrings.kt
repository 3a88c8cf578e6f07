/*
 * Bundles three display strings: a title plus the sun-hours and water-temperature headings.
 */
package travel.nltg.shared.feature.climateguide

data class ClimateStrings(
    val title: String,
    val sunHoursTitle: String,
    val waterTempTitle: String
)
