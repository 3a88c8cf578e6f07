/*
 * Chooses a localized countdown text for a given moment using the boundaries from
 * BaseCountdownHelper. It uses the same thresholds as the refresh schedule, so the text only
 * changes at times that getNextCountDownUpdateTime returns.
 */
package se.ixtalin.capp.presentation.common.helper.trip

import java.util.Date

import org.joda.time.DateTime

import se.ixtalin.capp.domain.model.booking.CountDownConfig
import se.ixtalin.capp.presentation.common.extensions.emptyString

class TripCountdownHelper(private val config: CountDownConfig) : BaseCountdownHelper(config) {

    /**
     * True only when all four timeframe instants are present; getMessage itself checks just
     * startTrip and endTrip.
     */
    val isValid = config.timeframe.departureToHome != null &&
            config.timeframe.arrivalAtResort != null &&
            config.timeframe.startTrip != null &&
            config.timeframe.endTrip != null

    override fun getMessage(date: Date): String {
        val time = DateTime(date)
        // Without a start or an end there is no day count to show, so an empty string is returned.
        return if (config.timeframe.startTrip == null || config.timeframe.endTrip == null)
            emptyString()
        else
            when {
                time.isBefore(dayBeforeStartTripMidnight) -> {
                    // The {{NumberOfDays}} token in the template is replaced by the day count up
                    // to startTrip, so a count of 5 yields the template with 5 in place of the
                    // token.
                    config.localizations.daysLeft.replace(DAYS_PLACEHOLDER, "${daysBetween(date, config.timeframe.startTrip)}")
                }
                time.isBefore(startTripMidnight) -> {
                    config.localizations.leavingTomorrow
                }
                time.isBefore(arrivalAtResort) -> {
                    config.localizations.leavingToday
                }
                time.isBefore(firstTripDayMidnight) -> {
                    config.localizations.welcome
                }
                time.isBefore(lastTripDayMidnight) -> {
                    config.localizations.haveNiceHoliday
                }
                time.isBefore(dayAfterEndTripMidnight) -> {
                    config.localizations.haveNiceTripHome
                }
                else -> {
                    config.localizations.daysAgo.replace(DAYS_PLACEHOLDER, "${daysBetween(config.timeframe.endTrip, date)}")
                }
            }
    }

    companion object {

        const val DAYS_PLACEHOLDER = "{{NumberOfDays}}"
    }
}
