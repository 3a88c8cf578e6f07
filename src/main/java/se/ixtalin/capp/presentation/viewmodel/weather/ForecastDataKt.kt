/*
 * Converts a forecast page query result into ForecastData for one booking and resort. It picks
 * that booking's weather, takes the title string, and turns each extended day into its day parts.
 * A missing weather entry makes the whole result null, while missing days or parts are dropped.
 */
package se.ixtalin.capp.presentation.viewmodel.weather

import se.ixtalin.capp.domain.graphql.extensions.weatherForecast
import se.ixtalin.capp.domain.model.booking.DayPart
import se.ixtalin.capp.domain.model.booking.DaytimeModel
import travel.nltg.common.util.parseDate
import travel.nltg.shared.graphql.ForecastPageQuery
import travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment
import travel.nltg.shared.graphql.fragment.ExtendedForecastFragment
import travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment

fun ForecastPageQuery.Data.toForecastData(
    bookingNr: String,
    resortCode: String
): ForecastData? {
    // Null booking entries are skipped before the lookup; no match returns null, which the caller
    // handles as a parse failure.
    val weather = bookings.mapNotNull { it?.bookingFragment }.weatherForecast(bookingNr, resortCode) ?: return null
    val strings = localizations.forecastLocalizationsFragment.toStrings()
    val days = weather.extended?.toDays() ?: listOf()

    return ForecastData(strings, days)
}

internal fun ForecastLocalizationsFragment.toStrings(): ForecastStrings = ForecastStrings(forecastTitle)

internal fun List<AccommodationWeatherFragment.Extended?>.toDays(): List<List<DaytimeModel>> =
    this.map {
        // Parts stay in morning, afternoon, evening, night order. A null day, or parts whose dates
        // do not parse, give a shorter or empty inner list, so the outer index still matches the
        // source day.
        listOfNotNull(
            it?.morning?.extendedForecastFragment?.toDay(DayPart.MORNING),
            it?.afternoon?.extendedForecastFragment?.toDay(DayPart.AFTERNOON),
            it?.evening?.extendedForecastFragment?.toDay(DayPart.EVENING),
            it?.night?.extendedForecastFragment?.toDay(DayPart.NIGHT)
        )
    }

internal fun ExtendedForecastFragment.toDay(part: DayPart): DaytimeModel? {
    val start = parseDate(fromDate)
    val end = parseDate(toDate)

    return if (start != null && end != null) {
        DaytimeModel(
            part,
            start,
            end,
            backgroundImage?.imageFragment?.href ?: "",
            dayOfWeek,
            headerTime,
            inspirationalText,
            temperature,
            weatherSymbol,
            windSpeed
        )
    } else {
        null
    }
}
