/*
 * Holds three weather texts, filled from a GraphQL localizations fragment's trip-card fields.
 */
package se.ixtalin.capp.domain.model.booking.weather

import travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment

data class WeatherLocalizations(
    val headerTitle: String,
    val linkTitle: String,
    val expiredWeatherText: String
) {

    companion object {
        /**
         * The arguments are positional, so reordering the constructor parameters would silently
         * swap the texts.
         */
        fun fromFragment(
            fragment: WeatherLocalizationsFragment
        ) = WeatherLocalizations(
            fragment.tripCardWeatherTitle,
            fragment.tripCardWeatherLongtermLinkTitle,
            fragment.tripCardWeatherExpiredText
        )

    }
}
