/*
 * Carries what a weather lookup for an accommodation needs: a resort code, a location taken from
 * the accommodation's name, and whether the trip is ongoing.
 */
package se.ixtalin.capp.domain.model.booking

import travel.nltg.shared.graphql.fragment.AccommodationFragment

data class WeatherConfig(
    val resortCode: String,
    val location: String,
    val isOngoingTrip: Boolean,
) {
    companion object {
        /**
         * Copies resortCode and name straight from the GraphQL accommodation fragment, while the
         * caller supplies the ongoing-trip flag.
         */
        fun fromFragment(fragment: AccommodationFragment, isOngoingTrip: Boolean): WeatherConfig {
            return WeatherConfig(
                resortCode = fragment.resortCode,
                location = fragment.name,
                isOngoingTrip = isOngoingTrip,
            )
        }
    }
}
