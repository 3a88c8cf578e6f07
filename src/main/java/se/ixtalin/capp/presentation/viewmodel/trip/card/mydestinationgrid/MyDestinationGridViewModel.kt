/*
 * Loads the destination grid for one accommodation within a reservation and holds it in Compose
 * state. Construction may seed the grid with initialData, and fetchData then runs regardless.
 * fetchData collects the bookings list, finds the booking by reservation code and then the
 * accommodation by id, and stores the grid fragment. A failed request or a missing grid emits a
 * RemoveCard error event and logs a warning.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.mydestinationgrid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.domain.graphql.extensions.accommodation
import se.ixtalin.capp.domain.graphql.extensions.bookingFromBookingId
import se.ixtalin.capp.domain.graphql.extensions.bookingsList
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.fragment.MyDestinationGridFragment

class MyDestinationGridViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val graphQL: GraphQLManager,
    initialData: MyDestinationGridFragment? = null
) : CardViewModel(id) {

    //region Public
    val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * Compose state, so UI that reads cardData recomposes when setCardData replaces the value; the
     * initial data stays visible until the fetch delivers.
     */
    private val cardDataState: MutableState<MyDestinationGridFragment?> = mutableStateOf(initialData)
    val cardData: MyDestinationGridFragment? get() = cardDataState.value

    /**
     * A lambda property, so it can be passed straight in as a click callback; each call opens the
     * clicked href together with this reservation code.
     */
    val onLinkClicked = { href: String ->
        sendEvent(Event(UiAction.OpenWebView(reservationCode, href)))
    }

    init {
        fetchData()
    }
    //endregion

    //region CardViewModel
    override fun fetchData()  {
            viewModelScope.launch {
                // catch sits upstream of map, so it handles only failures of bookingsList; after
                // handling one, the flow ends without reaching collect.
                graphQL.bookingsList().catch {
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@MyDestinationGridViewModel))
                    log.w(it)
                }
                    .map { response ->
                        response.bookingFromBookingId(reservationCode)?.accommodation(accommodationId)?.myDestinationGrid?.myDestinationGridFragment
                    }.flowOn(Dispatchers.IO)
                    .collect {
                        // Null means the booking, the accommodation or its grid was missing, and
                        // the card is removed even if initialData was shown.
                        if (it != null)
                            setCardData(it)
                        else {
                            log.w("No my destination grid in the response")
                            errorEvents.value = Event(ErrorAction.RemoveCard(this@MyDestinationGridViewModel))
                        }
                    }
            }
    }
    //endregion

    //region Restricted
     internal fun setCardData(data: MyDestinationGridFragment) {
        // Each emission replaces the previous grid.
        cardDataState.value = data
    }
    //endregion
}
