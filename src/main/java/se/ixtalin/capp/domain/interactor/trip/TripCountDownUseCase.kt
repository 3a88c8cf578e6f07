/*
 * Turns the booking stream for one reservation code into a stream of countdown settings for a
 * trip. Each booking result is first reduced to a timeframe of four shifted dates, then joined
 * with seven countdown texts fetched from the localization use case. That fetch happens again for
 * every booking emission, not once per flow. Consecutive equal outputs are dropped, and the
 * upstream work runs on the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.trip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.BookingFlowUseCase
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.CountDownConfig
import se.ixtalin.capp.domain.model.booking.CountDownLocalizations
import se.ixtalin.capp.domain.model.booking.CountDownTimeframe
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase
import travel.nltg.common.util.offsetDateWithCurrentTimeZoneOffset

/**
 * The first type argument of ArgUseCase is the value perform returns and the second is its
 * argument, here the reservation code.
 */
class TripCountDownUseCase(
    private val localizationsUseCase: LocalizationsUseCase,
    private val bookingUseCase: BookingFlowUseCase
) : ArgUseCase<Flow<Result<CountDownConfig>>, String> {

    override fun perform(reservationCode: String): Flow<Result<CountDownConfig>> {
        // Order matters: distinctUntilChanged sits after both maps, so it compares finished
        // configs by equality, and flowOn only moves the operators above it onto IO, leaving the
        // collector's context unchanged.
        return bookingUseCase
            .perform((BookingFlowUseCase.RetrievalParams(reservationCode)))
            .map(::convertToTimeframe)
            .map(::convertWithLocalizations)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Each booking date is shifted with the current time zone offset. The booking's endDate
     * becomes the timeframe's endTrip.
     */
    internal fun convertToTimeframe(bookingResult: Result<BookingModel>): Result<CountDownTimeframe> {
        // All four dates go through the same offset call independently; no date is derived from
        // another, so their order in the booking is not checked here.
        return bookingResult.into { bookingModel ->
            Result.Success(
                CountDownTimeframe(
                    startTrip = bookingModel.startDate.offsetDateWithCurrentTimeZoneOffset(),
                    arrivalAtResort = bookingModel.arrivalDate.offsetDateWithCurrentTimeZoneOffset(),
                    departureToHome = bookingModel.departureDate.offsetDateWithCurrentTimeZoneOffset(),
                    endTrip = bookingModel.endDate.offsetDateWithCurrentTimeZoneOffset(),
                )
            )
        }
    }

    // Combines the timeframe with the countdown texts; a localization error is passed on unchanged.
    internal fun convertWithLocalizations(timeFrameResult: Result<CountDownTimeframe>): Result<CountDownConfig> {
        // The localization use case is called synchronously inside this flow step, so it runs on
        // the IO dispatcher chosen by flowOn in perform.
        return timeFrameResult.into { timeFrame ->
            localizationsUseCase.perform()
                .let { localizationsResult ->
                    when (localizationsResult) {
                        is Result.Success -> {
                            // Any text the provider returns as null becomes an empty string, so
                            // the config always holds seven non-null strings; for example, a
                            // missing days-ago entry yields daysAgo equal to "".
                            localizationsResult.value
                                .let { localizationProvider: LocalizationProvider ->
                                    CountDownLocalizations(
                                        daysLeft = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_days_left) ?: "",
                                        leavingTomorrow = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_tomorrow) ?: "",
                                        leavingToday = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_today) ?: "",
                                        welcome = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_welcome) ?: "",
                                        haveNiceHoliday = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_have_nice_holiday) ?: "",
                                        haveNiceTripHome = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_have_nice_trip_home) ?: "",
                                        daysAgo = localizationProvider.getLocalization(R.string.tc_localized_trip_countdown_days_ago) ?: ""
                                    )
                                }
                                .let { localizations ->
                                    CountDownConfig(
                                        timeframe = timeFrame,
                                        localizations = localizations
                                    ).let {
                                        // Only this branch creates a new config, carrying the
                                        // timeframe over unchanged beside the freshly built texts.
                                        Result.Success(it)
                                    }
                                }
                        }
                        is Result.Error -> localizationsResult
                    }
                }
        }
    }
}
