/*
 * Streams the trip interval that is active now for one reservation, with localized titles. The
 * booking flow for the reservation code drives it. Each booking result fetches that booking's trip
 * from the repository. The interval containing the current date is then picked and turned into a
 * detail model using the localization provider. A missing interval or a failed localization lookup
 * is emitted as a Result.Error value rather than thrown.
 */
package se.ixtalin.capp.domain.interactor.trip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.BookingFlowUseCase
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.model.trip.IntervalDetailModel
import se.ixtalin.capp.domain.model.trip.IntervalModel
import se.ixtalin.capp.domain.model.trip.TabDetailModel
import se.ixtalin.capp.domain.model.trip.TabModel
import se.ixtalin.capp.domain.model.trip.TopSectionDetailModel
import se.ixtalin.capp.domain.model.trip.TopSectionModel
import se.ixtalin.capp.domain.model.trip.TripModel
import se.ixtalin.capp.domain.repository.TripRepository
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class TripFlowUseCase(
    private val tripRepository: TripRepository,
    private val bookingUseCase: BookingFlowUseCase,
    private val dateProvider: CurrentDateProvider,
    private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<IntervalDetailModel>>, TripFlowUseCase.RetrievalParams> {

    /**
     * Carries only the reservation code, which is passed unchanged to BookingFlowUseCase.
     */
    data class RetrievalParams(
        val reservationCode: String
    )

    override fun perform(params: RetrievalParams): Flow<Result<IntervalDetailModel>> {
        /**
         * Every booking emission starts a new trip flow, and flatMapLatest cancels the previous
         * one, so results for older bookings cannot interleave with newer ones.
         * flowOn(Dispatchers.IO) moves all upstream work, including the repository and
         * localization calls, off the collector's dispatcher.
         */
        return bookingUseCase
            .perform(BookingFlowUseCase.RetrievalParams(params.reservationCode))
            .flatMapLatest { getTrip(it) }
            .map { findInterval(it) }
            .map { convertWithLocalizations(it) }
            .flowOn(Dispatchers.IO)
    }

    private fun getTrip(bookingModelResult: Result<BookingModel>): Flow<Result<TripModel>> {
        // The trip is looked up by the booking's reservationNumber, not by the reservationCode
        // from the params.
        return bookingModelResult.intoFlow { booking ->
            tripRepository.get(TripRepository.RetrievalParams.Retrieve(booking.reservationNumber))
        }
    }

    // Picks the first interval that contains the current date; a missing start or end counts as open.
    private fun findInterval(tripModelResult: Result<TripModel>): Result<IntervalModel> {
        // The current date is read again for every trip emission, so the chosen interval depends
        // on when the trip emits, not on when collection started.
        return tripModelResult.into { tripModel ->
            val time = dateProvider.getCurrentDate()
            // If several intervals contain the current date, the one earliest in the list wins. If
            // none does, an error result is emitted instead of ending the flow.
            tripModel.intervals.firstOrNull {
                val from = it.startDate
                // The comparisons are strict, so a bound equal to the current time excludes the
                // interval. For example, with start 10:00, end 12:00 and now 10:00,
                // from.before(time) is false and the interval is skipped.
                val to = it.endDate
                ((from == null) || from.before(time)) && ((to == null) || to.after(time))
            }?.let { Result.Success(it) } ?: Result.Error("Failed to find a matching interval")
        }
    }

    private fun convertWithLocalizations(intervalModelResult: Result<IntervalModel>): Result<IntervalDetailModel> {
        // Localizations are fetched once per interval emission. A failed fetch is passed on as
        // that emission's result, so no partially localized model is produced.
        return intervalModelResult.into { intervalModel ->
            when (val result = localizationsUseCase.perform()) {
                is Result.Success -> Result.Success(toIntervalDetails(intervalModel, result.value))
                is Result.Error -> result
            }
        }
    }

    /**
     * Tabs keep their original order. Booking state and dates are copied unchanged; only tab
     * titles and the top section's screen title are localized.
     */
    private fun toIntervalDetails(
        intervalModel: IntervalModel,
        provider: LocalizationProvider
    ) = IntervalDetailModel(
        bookingState = intervalModel.bookingState,
        startDate = intervalModel.startDate,
        endDate = intervalModel.endDate,
        tabs = intervalModel.tabs.map { toTabDetails(it, provider) },
        topSection = toTopSectionDetails(intervalModel.topSection, provider)
    )

    /**
     * A title key with no localization yields an empty string through orEmpty, so the tab title is
     * never null.
     */
    private fun toTabDetails(tabModel: TabModel, provider: LocalizationProvider) =
        TabDetailModel(
            key = tabModel.key,
            title = provider.getLocalization(tabModel.titleKey).orEmpty(),
            items = tabModel.items,
            analytics = tabModel.analytics
        )

    /**
     * Only screenTitle is localized here; the other fields are copied unchanged.
     */
    private fun toTopSectionDetails(
        topSectionModel: TopSectionModel,
        provider: LocalizationProvider
    ) = TopSectionDetailModel(
        title = topSectionModel.title,
        collapsedTitle = topSectionModel.collapsedTitle,
        image = topSectionModel.image,
        galleryModel = topSectionModel.gallery,
        weatherCodeModel = topSectionModel.weather,
        screenTitle = provider.getLocalization(
            R.string.tc_localized_trip_view_trip_header_title,
            R.string.tc_localized_trip_view_trip_header_title
        )
    )
}
