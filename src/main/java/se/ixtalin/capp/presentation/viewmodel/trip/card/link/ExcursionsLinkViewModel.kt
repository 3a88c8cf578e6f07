/*
 * Backs a trip card that shows an excursions link. On creation it queries the bookings list over
 * GraphQL, picks the booking matching bookingNumber and, inside it, the accommodation matching
 * accommodationId, then publishes that accommodation's excursions link fragment into data. image
 * and backgroundImage are derived from data, so they emit only after a successful fetch. A click
 * opens the link's website href in a web view. A failed query or a missing match instead sends an
 * event asking for this card to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.link

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.graphql.extensions.accommodation
import se.ixtalin.capp.domain.graphql.extensions.bookingFromBookingId
import se.ixtalin.capp.domain.graphql.extensions.bookingsList
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment
import travel.nltg.shared.graphql.fragment.ImageFragment

/**
 * accommodationId and bookingNumber select which booking and accommodation the card reads; id is
 * passed to CardViewModel.
 */
class ExcursionsLinkViewModel(
        id: String,
        private val accommodationId: String,
        private val bookingNumber: String,
        private val imageLoader: ImageLoader,
        private val graphQL: GraphQLManager
) : CardViewModel(id) {

    val log: TimberLogger by TimberLoggerProperty()

    val data = MutableLiveData<ExcursionsLinkFragment>()

    /**
     * Nothing reaches image or backgroundImage until the fetch sets data.
     */
    val image: LiveData<ImageFragment> = data.map { it.image.imageFragment }

    val backgroundImage: LiveData<ImageLoadConfig> = image.map {
        ImageLoadConfig(
                url = it.href,
                imageLoader = imageLoader,
                mainImageScaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    /**
     * The click does nothing if data is unset or any step of the url chain is null.
     */
    val onLinkClick = View.OnClickListener {
        data.value?.url?.websiteFragment?.href?.let {
            // The booking number travels with the href in the web view event.
            sendEvent(Event(UiAction.OpenWebView(bookingNumber, it)))
        }
    }

    // Runs after all properties are initialised, since the fetch writes to data.
    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            graphQL.bookingsList()
                    .catch {
                        log.w(it)
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@ExcursionsLinkViewModel))
                    }.map { bookingsList ->
                        bookingsList.bookingFromBookingId(bookingNumber)
                                ?.accommodation(accommodationId)?.excursionLink?.excursionsLinkFragment
                    }.flowOn(Dispatchers.IO)
                    .collect {
                        // Null means the booking, the accommodation or its excursion link is
                        // absent, so the card is removed rather than left empty.
                        if (it == null) {
                            log.w("No excursions link data found in the graph")
                            errorEvents.value = Event(ErrorAction.RemoveCard(this@ExcursionsLinkViewModel))
                        } else {
                            data.value = it
                        }
                    }
        }
    }
}
