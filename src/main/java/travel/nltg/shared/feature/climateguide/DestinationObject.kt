/*
 * Carries one destination's climate figures as ready-to-show strings, together with its GraphQL
 * website fragment.
 */
package travel.nltg.shared.feature.climateguide

import travel.nltg.shared.graphql.fragment.WebsiteFragment

data class DestinationObject(
    val destinationName: String,
    val hoursOfSunPerDay: String,
    val temperatureMax: String,
    val temperatureMin: String,
    val temperatureWater: String,
    val websiteFragment: WebsiteFragment
)
