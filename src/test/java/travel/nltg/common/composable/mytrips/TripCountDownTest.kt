/*
 * Robolectric tests of MyTripData.timeUntilTravel at a fixed now, with trips built by a helper and
 * stringsExample as the texts. Each case compares the whole CountDownStrings, so any field not
 * named is expected at its default.
 */
package travel.nltg.common.composable.mytrips

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.common.api.BookingTravelType

/** A trip card's countdown: days and a message far from departure, a timer within two days, days ago after. */
@RunWith(RobolectricTestRunner::class)
class TripCountDownTest {
    /**
     * Passed to timeUntilTravel instead of read from the clock, so every expected count is exact.
     */
    private val now = DateTime(2026, 3, 1, 10, 15)

    private fun trip(start: DateTime, end: DateTime) = MyTripData(
        MyTripStrings("Din resa", "Kreta", "Anna Berg"), "b-1", BookingTravelType.CharterPackage, 123456,
        "https://example.test/img.png", start, end, start.plusHours(4), end,
    )

    @Test
    fun departureMoreThanTwoDaysAwayShowsTheDaysAndTheTakeOffMessage() {
        // Departure is 9 days 21 h 45 min away yet shows 10, so the count is not whole days
        // truncated, which would give 9.
        val countDown = trip(DateTime(2026, 3, 11, 8, 0), DateTime(2026, 3, 18, 20, 0)).timeUntilTravel(stringsExample, now)
        assertEquals(CountDownStrings(label = stringsExample.countDownDaysToTakeOff, days = "10"), countDown)
    }

    @Test
    fun departureWithinTwoDaysShowsDaysHoursAndMinutes() {
        // Departure is 2 days 2 h 25 min away, which gives 2, 2 and 25 with no label.
        val countDown = trip(DateTime(2026, 3, 3, 12, 40), DateTime(2026, 3, 10, 20, 0)).timeUntilTravel(stringsExample, now)
        assertEquals(CountDownStrings(days = "2", hours = "2", minutes = "25"), countDown)
    }

    @Test
    fun theTimerIgnoresTheMillisecondsOfNow() {
        // Half a second past now leaves 2 days 2 h 24 min 59.5 s, and the result is still 25
        // minutes, not 24.
        val countDown = trip(DateTime(2026, 3, 3, 12, 40), DateTime(2026, 3, 10, 20, 0)).timeUntilTravel(stringsExample, now.withMillisOfSecond(500))
        assertEquals(CountDownStrings(days = "2", hours = "2", minutes = "25"), countDown)
    }

    @Test
    fun afterTheTripTheMessageCountsTheDaysSinceItEnded() {
        // The trip ended 2 days 14 h 15 min before now, and the message says 3 days.
        val countDown = trip(DateTime(2026, 2, 20, 8, 0), DateTime(2026, 2, 26, 20, 0)).timeUntilTravel(stringsExample, now)
        assertEquals(CountDownStrings(label = "3 dagar sedan"), countDown)
    }
}
