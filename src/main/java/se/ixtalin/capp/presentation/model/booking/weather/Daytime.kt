/*
 * Holds one forecast period for display and derives its weather icon resource from it.
 */
package se.ixtalin.capp.presentation.model.booking.weather

import java.util.Date

import se.ixtalin.capp.domain.model.booking.DayPart

data class Daytime(
    val dayPart: DayPart,
    val backgroundImage: String,
    val header: String,
    val inspirationalText: String?,
    val temperature: String,
    val weatherSymbol: String,
    val showUntilDate: Date
) {
    /**
     * WeatherIcon.valueOf throws if weatherSymbol names no constant; NIGHT picks the night icon,
     * any other day part the day icon.
     */
    val weatherIconRes: Int
        get() = WeatherIcon.valueOf(weatherSymbol).let {
            when(dayPart) {
                DayPart.NIGHT -> it.night
                else -> it.day
            }
        }
}
