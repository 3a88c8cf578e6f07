/*
 * Picks the countdown message for a given moment by comparing it with day boundaries that are
 * derived once from the trip dates at construction. getMessage tests these boundaries in order and
 * returns the first text that matches. After the trip has ended, it fills the days-ago template
 * with the whole calendar days that have passed.
 */
package travel.nltg.common.composable.mytrips

import org.joda.time.DateTime
import org.joda.time.Days

private const val DAYS_PLACEHOLDER = "{{NumberOfDays}}"

class MyTripCountDownHelper(
    private val strings: MyTripsStrings,
    startDate: DateTime,
    arrivalDate: DateTime,
    homeFlightDate: DateTime,
    private val endDate: DateTime
) {

    /**
     * Boundaries are set to the start of the day, so the messages switch when the day changes. The
     * one exception is arrivalAtResort, which keeps its exact time.
     */
    private val dayBeforeStartTripMidnight: DateTime = startDate.minusDays(1).withTimeAtStartOfDay()
    private val startTripMidnight: DateTime = startDate.withTimeAtStartOfDay()
    private val arrivalAtResort: DateTime = arrivalDate
    private val firstTripDayMidnight: DateTime = arrivalDate.plusDays(1).withTimeAtStartOfDay()
    private val lastTripDayMidnight: DateTime = homeFlightDate.withTimeAtStartOfDay()
    private val dayAfterEndTripMidnight: DateTime = endDate.plusDays(1).withTimeAtStartOfDay()

    fun getMessage(curDate: DateTime): String {
        // Branches apply top to bottom, so each one is reached only after all earlier tests fail.
        // For example, an end on day 20 and a current moment on day 23 give "3".
        return when {
            curDate.isBefore(dayBeforeStartTripMidnight) -> strings.countDownDaysToTakeOff
            curDate.isBefore(startTripMidnight) -> strings.countDownTomorrow
            curDate.isBefore(arrivalAtResort) -> strings.countDownToday
            curDate.isBefore(firstTripDayMidnight) -> strings.countDownWelcome
            curDate.isBefore(lastTripDayMidnight) -> strings.countDownHaveANiceHoliday
            curDate.isBefore(dayAfterEndTripMidnight) -> strings.countDownHaveANiceTripHome
            else -> strings.countDownDaysAgo.replace(
                DAYS_PLACEHOLDER,
                Days.daysBetween(
                    endDate.withTimeAtStartOfDay(),
                    curDate.withTimeAtStartOfDay()
                ).days.toString()
            )
        }
    }
}
