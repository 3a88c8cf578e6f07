/*
 * Loads one booking's airport transfer for a trip card and exposes it to the UI. On creation it
 * requests the bookings list over GraphQL, picks the booking matching the reservation code, and
 * extracts either the to-airport or the from-airport transfer depending on dataId. A loaded
 * transfer is stored in data, which backs coordinatesData and expandableData. A failed request or
 * a missing transfer emits a RemoveCard error event instead. Expansion state and map-link clicks
 * are handled locally.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.graphql.extensions.airportTransferFromAirportData
import se.ixtalin.capp.domain.graphql.extensions.airportTransferToAirportData
import se.ixtalin.capp.domain.graphql.extensions.bookingFromBookingId
import se.ixtalin.capp.domain.graphql.extensions.bookingsList
import se.ixtalin.capp.domain.model.trip.CardType
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.location.Location
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.feature.booking.AirportTransferData
import travel.nltg.shared.feature.booking.CoordinatesData
import travel.nltg.shared.feature.booking.ExpandableBodyData
import travel.nltg.shared.graphql.GraphQLManager

/**
 * dataId selects the direction; any value other than the TRANSFER_TO_AIRPORT type, including null,
 * yields the from-airport transfer.
 */
class TransferInformationCardViewModel(
    id: String,
    private val dataId: String?,
    private val reservationCode: String,
    private val graphQL: GraphQLManager
) : CardViewModel(id), DefaultLifecycleObserver {

    val log: TimberLogger by TimberLoggerProperty(null)

    private val _data = MutableLiveData<AirportTransferData>()
    val data: LiveData<AirportTransferData>
        get() = _data

    /**
     * The card starts collapsed, and onExpandClick flips this value on each click.
     */
    private val _expanded: MutableState<Boolean> = mutableStateOf(false)
    val expanded: State<Boolean> = _expanded

    override val cardAnalyticsId: String
        get() = "Transfer"

    val onExpandClick: () -> Unit = {
        _expanded.value = !_expanded.value
    }

    /**
     * Does nothing until data has loaded with coordinates; a missing latitude or longitude falls
     * back to 0.
     */
    val onMapLinkClick: () -> Unit = {
        coordinatesData?.let {
            // The analytics event is sent before the map action, so both fire together on every
            // click.
            sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenMapsLinkClick)))
            sendEvent(Event(UiAction.OpenMap(Location(it.latitude?.toFloat() ?: 0f, it.longitude?.toFloat() ?: 0f ), it.name ?: "")))
        }
    }

    val coordinatesData: CoordinatesData?
        get() = data.value?.coordinates
    val expandableData: ExpandableBodyData?
        get() = data.value?.expandable

    init {
        // Starts loading as soon as the view model exists, so the card fills in without any call
        // from the UI.
        fetchData()
    }

    override fun fetchData() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared, and
        // collect stays on the main dispatcher that LiveData's value setter needs; flowOn moves
        // only the request and mapping to IO.
        viewModelScope.launch {
            graphQL.bookingsList()
                .catch {
                    // A failed bookings request removes the card and logs the exception, and the
                    // flow then ends without emitting.
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@TransferInformationCardViewModel))
                    log.w(it)
                }
                .map { bookingList ->
                    // The card shows either the transfer to or from the airport, depending on its data id
                    if (dataId == CardType.TRANSFER_TO_AIRPORT.type) {
                        bookingList.bookingFromBookingId(reservationCode)
                            ?.airportTransferToAirportData()
                    } else
                        bookingList.bookingFromBookingId(reservationCode)
                            ?.airportTransferFromAirportData()
                }.flowOn(Dispatchers.IO)
                .collect {
                    // Null means no booking matched the reservation code or it had no transfer in
                    // the chosen direction.
                    if (it == null) {
                        log.w("No Flight transfer data in booking response")
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@TransferInformationCardViewModel))
                    } else
                        _data.value = it
                }
        }
    }
}
