/*
 * Backs a trip card showing a hotel service link. On creation it loads the bookings list through
 * GraphQL. It then picks the accommodation that matches both the booking number and the
 * accommodation id, and publishes that accommodation's hotel service link fragment into data. The
 * image and background LiveData derive from data, and the click listener reads data to open the
 * link. If loading fails or finds nothing, the card asks to be removed through errorEvents.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo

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
import travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment
import travel.nltg.shared.graphql.fragment.ImageFragment

class HotelServiceLinkViewModel(
    id: String,
    private val accommodationId: String,
    private val bookingNumber: String,
    private val imageLoader: ImageLoader,
    private val graphQL: GraphQLManager
) : CardViewModel(id) {
    val log: TimberLogger by TimberLoggerProperty<HotelServiceLinkViewModel>(null)

    val data = MutableLiveData<HotelServiceLinkFragment>()
    /**
     * Emits null when the fragment has no image, and backgroundImage still emits a config, with a
     * null url.
     */
    val image: LiveData<ImageFragment?> = data.map {
        it.image?.imageFragment
    }
    val backgroundImage: LiveData<ImageLoadConfig> = image.map { imageFragment ->
        ImageLoadConfig(
            url = imageFragment?.href,
            imageLoader = imageLoader,
            mainImageScaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    override fun fetchData() {
        // flowOn moves the request and the mapping onto the IO dispatcher, while collect stays on
        // viewModelScope's main dispatcher, where data.value is set.
        viewModelScope.launch {
            graphQL.bookingsList()
                .catch {
                    log.w(it)
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@HotelServiceLinkViewModel))
                }.map { bookingList ->
                    bookingList.accommodation(bookingNumber, accommodationId)?.hotelService?.hotelServiceLinkFragment
                }.flowOn(Dispatchers.IO)
                .collect {
                    // A null here covers a missing booking, accommodation, hotel service or link
                    // fragment alike.
                    if (it == null) {
                        log.w("No hotel service link data found in the graph")
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@HotelServiceLinkViewModel))
                    } else {
                        data.value = it
                    }
                }
        }
    }

    val onLinkClick = View.OnClickListener {
        // Clicks before data arrives, or on a link without a website href, do nothing.
        data.value?.url?.websiteFragment?.href?.let {
            sendEvent(Event(UiAction.OpenWebView(bookingNumber, it)))
        }
    }

    init {
        // Runs after the property initializers above, so fetchData finds data and backgroundImage
        // already set up.
        fetchData()
    }
}
