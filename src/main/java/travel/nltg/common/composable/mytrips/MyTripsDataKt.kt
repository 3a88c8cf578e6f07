/*
 * Builds countdown text for a trip relative to a given time, which defaults to now. Before
 * departure, within zero to two calendar days of it, the result holds only days, hours and
 * minutes. In every other case the result holds a label from MyTripCountDownHelper, with a day
 * count only when more than two days remain.
 */
@file:JvmName("MyTripsDataKt")

package travel.nltg.common.composable.mytrips

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Period
import org.joda.time.PeriodType

const val PRIVACY_POLICY_PLACEHOLDER = "{{privacy-policy}}"

fun MyTripData.timeUntilTravel(
    strings: MyTripsStrings,
    time: DateTime = DateTime.now(),
): CountDownStrings {
    val countDownHelper = MyTripCountDownHelper(
        strings = strings,
        startDate = startDate,
        arrivalDate = arrivalDate,
        homeFlightDate = homeFlightDate,
        endDate = endDate,
    )

    // Both ends are cut to midnight, so calendar days are counted. For example, 23:00 Monday to
    // 01:00 Friday gives 4, and daysString becomes "4". After the start date the count is zero or
    // negative, so daysString stays null.
    val daysUntilStart = Days.daysBetween(time.withTimeAtStartOfDay(), startDate.withTimeAtStartOfDay()).days
    val daysString = if (daysUntilStart > 2) daysUntilStart.toString() else null

    // Within two days of departure, show a days/hours/minutes countdown instead of a message
    if (time.isBefore(startDate)) {
        when (Days.daysBetween(time.withTimeAtStartOfDay(), startDate.withTimeAtStartOfDay()).days) {
            0,
            1,
            2 -> {
                // Seconds and millis are zeroed, so the result counts whole clock minutes. The
                // dayTime type keeps the gap in days, hours and minutes instead of weeks.
                val difference = Period(
                    DateTime(time).withSecondOfMinute(0).withMillisOfSecond(0),
                    DateTime(startDate).withSecondOfMinute(0).withMillisOfSecond(0),
                    PeriodType.dayTime()
                )

                return CountDownStrings(
                    days = difference.days.toString(),
                    hours = difference.hours.toString(),
                    minutes = difference.minutes.toString(),
                )
            }
        }
    }

    return CountDownStrings(
        label = countDownHelper.getMessage(time),
        days = daysString
    )
}
