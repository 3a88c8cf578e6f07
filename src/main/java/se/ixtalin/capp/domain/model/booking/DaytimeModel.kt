/*
 * Turns a GraphQL ExtendedForecastFragment into the forecast for one part of a day, copying its
 * text fields as given. The caller supplies the DayPart because the fragment is not read for it
 * here.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

import travel.nltg.common.util.parseDate
import travel.nltg.shared.graphql.fragment.ExtendedForecastFragment

data class DaytimeModel(
    val dayPart: DayPart,
    val fromDate: Date,
    val toDate: Date,
    val backgroundImage: String,
    val dayOfWeek: String,
    val header: String,
    val inspirationalText: String?,
    val temperature: String,
    val weatherSymbol: String,
    val windSpeed: String?,
) {
    companion object {
        /**
         * Returns null unless both fromDate and toDate parse to a Date. A missing background image
         * becomes an empty href rather than null.
         */
        fun fromFragment(dayPart: DayPart, fragment: ExtendedForecastFragment): DaytimeModel? {
            val fromDate = parseDate(fragment.fromDate)
            val toDate = parseDate(fragment.toDate)

            return if (fromDate != null && toDate != null) {
                DaytimeModel(
                    dayPart = dayPart,
                    fromDate = fromDate,
                    toDate = toDate,
                    backgroundImage = fragment.backgroundImage?.imageFragment?.href.orEmpty(),
                    dayOfWeek = fragment.dayOfWeek,
                    header = fragment.headerTime,
                    inspirationalText = fragment.inspirationalText,
                    temperature = fragment.temperature,
                    weatherSymbol = fragment.weatherSymbol,
                    windSpeed = fragment.windSpeed,
                )
            } else {
                // If either date fails to parse, the whole entry is dropped instead of kept with a
                // partial time range.
                null
            }
        }

    }
}
