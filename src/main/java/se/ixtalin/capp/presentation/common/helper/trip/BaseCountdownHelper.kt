/*
 * Turns a trip's start, resort-arrival, home-departure and end instants into six boundary times
 * and tells callers when a countdown should next refresh. The boundaries are computed once at
 * construction from the config and are shared with subclasses, which pick a message by the same
 * ordered comparisons.
 */
package se.ixtalin.capp.presentation.common.helper.trip

import java.util.Date

import org.joda.time.DateTime

import se.ixtalin.capp.domain.model.booking.CountDownConfig

import travel.nltg.common.util.daysBetween

abstract class BaseCountdownHelper(config: CountDownConfig) : CountdownHelper {

    protected val dayBeforeStartTripMidnight: DateTime =
            DateTime(config.timeframe.startTrip).minusDays(1).withTimeAtStartOfDay()

    protected val startTripMidnight: DateTime =
            DateTime(config.timeframe.startTrip).withTimeAtStartOfDay()

    protected val arrivalAtResort: DateTime =
            DateTime(config.timeframe.arrivalAtResort)

    protected val firstTripDayMidnight: DateTime =
            DateTime(config.timeframe.arrivalAtResort).plusDays(1).withTimeAtStartOfDay()

    protected val lastTripDayMidnight: DateTime =
            DateTime(config.timeframe.departureToHome).withTimeAtStartOfDay()

    protected val dayAfterEndTripMidnight: DateTime =
            DateTime(config.timeframe.endTrip).plusDays(1).withTimeAtStartOfDay()

    /**
     * Returns the next boundary after date, tested in ascending order so the first match wins;
     * before the day before departure, and after the trip, it falls back to the next midnight.
     * Example: a trip starting day D at 08:00 with arrival D 14:00 gives, for D-1 10:00, midnight
     * of D, and for D 09:00, 14:00 on D.
     */
    override fun getNextCountDownUpdateTime(date: Date): Date {
        val time = DateTime(date)
        return when {
            time.isBefore(dayBeforeStartTripMidnight) -> time.plusDays(1).withTimeAtStartOfDay()
            time.isBefore(startTripMidnight) -> startTripMidnight
            time.isBefore(arrivalAtResort) -> arrivalAtResort
            time.isBefore(firstTripDayMidnight) -> firstTripDayMidnight
            time.isBefore(lastTripDayMidnight) -> lastTripDayMidnight
            time.isBefore(dayAfterEndTripMidnight) -> dayAfterEndTripMidnight
            else -> time.plusDays(1).withTimeAtStartOfDay()
        }.toDate()
    }

    protected fun daysBetween(date1: Date, date2: Date): Int = date1.daysBetween(date2)
}
