/*
 * Builds the display weather model from a WeatherDetailsModel by copying its localized texts and
 * config and converting each forecast period through toDaytime.
 */
package se.ixtalin.capp.presentation.model.booking.weather

import se.ixtalin.capp.domain.model.booking.DaytimeModel
import se.ixtalin.capp.domain.model.booking.weather.WeatherDetailsModel

data class Weather(
    val title: String,
    val linkTitle: String,
    val expiredWeatherText: String,
    val resortCode : String,
    val isOngoingTrip: Boolean,
    val forecast: List<Daytime>,
    val fallbackBackground: String
) {
    companion object {
        fun fromDetailsModel(model: WeatherDetailsModel) : Weather {
            // Every literal {{resort_name}} in the header title is replaced with the configured
            // location; a title without it stays unchanged.
            val updatedTitle = model.localizations.headerTitle.replace("{{resort_name}}", model.weatherConfig.location)
            val linkTitle = model.localizations.linkTitle
            val expiredWeatherText = model.localizations.expiredWeatherText
            val resortCode = model.weatherConfig.resortCode
            val isOngoingTrip = model.weatherConfig.isOngoingTrip
            // Sorted ascending by showUntilDate so the earliest-ending period comes first;
            // sortedBy is stable, so equal dates keep input order.
            val forecast = model.forecasts.map { it.toDaytime() }.sortedBy { it.showUntilDate }
            val fallbackBackgroundLink = model.fallbackBackgroundLink
            return Weather(updatedTitle, linkTitle, expiredWeatherText, resortCode, isOngoingTrip, forecast, fallbackBackgroundLink)
        }
    }
}

/**
 * Fields map by position, and toDate becomes showUntilDate.
 */
fun DaytimeModel.toDaytime(): Daytime{
    return Daytime(
        dayPart,
        backgroundImage,
        header,
        inspirationalText,
        temperature,
        weatherSymbol,
        toDate
    )
}
