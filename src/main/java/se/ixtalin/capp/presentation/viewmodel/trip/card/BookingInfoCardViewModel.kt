/*
 * A trip card view model that loads a booking summary for one reservation code and exposes it to
 * the UI. Construction starts fetchData. Each collected result either maps the summary into
 * adapter rows, LiveData and an expand flag and then sets the card state, or logs the error and
 * emits an event that removes the card. The price-detail link's visibility is derived from the
 * summary LiveData, and clicking the link opens the price specification only when that same check
 * passes.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.model.booking.summary.SummaryDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.onError
import se.ixtalin.capp.domain.model.common.onSuccess
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.BookingSummaryMapper
import se.ixtalin.capp.presentation.model.booking.info.BookingSummary
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.ui.adapter.details.DetailsAdapter
import se.ixtalin.capp.presentation.ui.adapter.details.DetailsAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.details.DetailsViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

import travel.nltg.shared.analytics.AnalyticsTag

class BookingInfoCardViewModel(
    id: String,
    private val viewProperties: CardViewProperties?,
    private val reservationCode: String,
    interactorFactory: InteractorFactory,
    provider: LocalizationProvider,
    private val bookingSummaryMapper: UiMapper<SummaryDetailsModel, BookingSummary> = BookingSummaryMapper()
) : CardViewModel(id) {
    override val cardAnalyticsId: String
        get() = "BookingSummary"

    /**
     * The use case is created once per view model with the given localization provider, and every
     * fetchData call reuses it.
     */
    private val summaryUseCase = interactorFactory.getSummaryUseCase(provider)

    val adapter: DetailsAdapter = DetailsAdapter().apply {
        addDelegate(DetailsAdapterDelegate())
    }

    private val _bookingSummary: MutableLiveData<BookingSummary> = MutableLiveData()
    val bookingSummary: LiveData<BookingSummary>
        get() = _bookingSummary

    /**
     * Starts as false, so observers see a collapsed card until a summary arrives and
     * applyDefaultExpand runs.
     */
    private val _expandedByDefault: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val expandedByDefault: LiveData<Boolean>
        get() = _expandedByDefault

    /**
     * Recomputed whenever _bookingSummary changes; observers get no value until the first summary
     * is set.
     */
    private val priceDetailLinkVisibility: LiveData<Int> = _bookingSummary.map { summary ->
        if (summary.isNativeEnabled()) View.VISIBLE else View.GONE
    }

    val linkVisibility: LiveData<Int>
        get() = priceDetailLinkVisibility

    /**
     * Repeats the visibility check against the current summary, so a click before data arrives, or
     * with the feature off, does nothing.
     */
    val onLinkClickListener: View.OnClickListener = View.OnClickListener {
        _bookingSummary.value?.takeIf { it.isNativeEnabled() }
            ?.run { openNativePriceSpecification() }
    }

    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // Each emitted result is handled in turn, so a flow that emits several times refreshes
            // the card each time.
            summaryUseCase.perform(reservationCode).collect {
                it.onSuccess(::displaySummary).onError(::handleError)
            }
        }
    }

    private fun openNativePriceSpecification() {
        sendEvent(
            Event(
                UiAction.OpenPriceSpecification(
                    reservationCode,
                    AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__BOOKING_CARD__PRICE_SPECIFICATION.tag
                )
            )
        )
    }

    private fun displaySummary(summary: SummaryDetailsModel) {
        val summary = bookingSummaryMapper.map(summary)
        val items = summary.details.map { DetailsViewModel(it) }
        adapter.setItems(items)
        _bookingSummary.value = summary
        applyDefaultExpand()
        // Set last, after the rows, summary and expand flag are all in place.
        cardState.value = CardState(0, false)
    }

    private fun handleError(error: Result.Error) {
        Timber.w(error.message)
        // The card does not show an error state; it passes itself in the event so it can be
        // removed.
        errorEvents.value = Event(ErrorAction.RemoveCard(this))
    }

    /**
     * Needs both a link and the feature flag; for example, a link with the flag set to false gives
     * GONE.
     */
    private fun BookingSummary.isNativeEnabled() =
        priceSpecificationLink != null && features.nativePriceSpecifcation

    private fun applyDefaultExpand() {
        // Missing view properties or a missing initial state fall back to collapsed.
        _expandedByDefault.value = viewProperties?.initialState?.expanded ?: false
    }
}
