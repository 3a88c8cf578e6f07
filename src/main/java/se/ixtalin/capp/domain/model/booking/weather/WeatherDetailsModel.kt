/*
 * Turns an accommodation weather fragment into a screen model by flattening each day's four
 * day-part forecasts into one time-ordered list. The localizations and weather config are passed
 * through unchanged.
 */
package se.ixtalin.capp.domain.model.booking.weather

import se.ixtalin.capp.domain.model.booking.DayPart
import se.ixtalin.capp.domain.model.booking.DaytimeModel
import se.ixtalin.capp.domain.model.booking.WeatherConfig
import travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment

data class WeatherDetailsModel(
    val weatherConfig: WeatherConfig,
    val forecasts: List<DaytimeModel>,
    val localizations: WeatherLocalizations,
    val fallbackBackgroundLink: String
) {

    companion object {
        fun fromFragment(
            fragment: AccommodationWeatherFragment,
            localizations: WeatherLocalizations,
            config: WeatherConfig
        ): WeatherDetailsModel {
            // Each non-null day contributes up to four entries. Missing day parts become nulls
            // that the later filterNotNull drops, and sortedBy fromDate then orders entries across
            // days. For example, two days with only morning and night give four entries in time
            // order. A null extended list gives an empty list through orEmpty.
            val forecast = fragment.extended?.filterNotNull()?.flatMap {
                listOf(
                    it.morning?.extendedForecastFragment?.let {
                        DaytimeModel.fromFragment(DayPart.MORNING, it)
                    },
                    it.afternoon?.extendedForecastFragment?.let {
                        DaytimeModel.fromFragment(DayPart.AFTERNOON, it)
                    },
                    it.evening?.extendedForecastFragment?.let {
                        DaytimeModel.fromFragment(DayPart.EVENING, it)
                    },
                    it.night?.extendedForecastFragment?.let {
                        DaytimeModel.fromFragment(DayPart.NIGHT, it)
                    }
                )
            }?.filterNotNull()?.sortedBy { it.fromDate }.orEmpty()

            // A missing image or href leaves fallbackBackgroundLink as an empty string rather than
            // null.
            return WeatherDetailsModel(
                weatherConfig = config,
                forecasts = forecast,
                localizations = localizations,
                fallbackBackgroundLink = fragment.image?.imageFragment?.href.orEmpty()
            )
        }
    }

}
