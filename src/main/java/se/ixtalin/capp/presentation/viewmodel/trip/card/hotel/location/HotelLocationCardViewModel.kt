/*
 * Loads location details for one reservation and accommodation and exposes them to a hotel map
 * card. Construction starts fetchData, which collects the use case's result flow in viewModelScope
 * and stores each mapped success in one LiveData. Localizations and the background image config
 * are derived from that value. The click listener reads the same value to open the map, and an
 * error asks for the card to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.interactor.booking.HotelLocationUseCase
import se.ixtalin.capp.domain.model.booking.hotel.location.HotelLocationDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.HotelLocationMapper
import se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocation
import se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocationLocalizations
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

class HotelLocationCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val imageLoader: ImageLoader,
    private val hotelLocationUseCase: HotelLocationUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Fixed identifier this card reports for analytics.
     */
    override val cardAnalyticsId: String
        get() = "Map"

    var linkVisibility = View.VISIBLE
        private set

    private val mapper = HotelLocationMapper()

    /**
     * Stays empty until the first success, so the derived streams and the click listener have
     * nothing to act on before that.
     */
    private val hotelLocation = MutableLiveData<HotelLocation>()

    val localizations: LiveData<HotelLocationLocalizations> =
        hotelLocation.map { it.localizations }

    val backgroundImage: LiveData<ImageLoadConfig> =
        hotelLocation.map { createImgConfig(it.backgroundImageUrl) }

    /**
     * A click before data has loaded is ignored. After that, the analytics event is sent first and
     * then the request to open the map with the stored location and its name.
     */
    val onLinkClickListener = View.OnClickListener {
        hotelLocation.value?.let { hotelLocation ->
            sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenMapsLinkClick)))
            sendEvent(Event(UiAction.OpenMap(hotelLocation.location, hotelLocation.locationName)))
        }
    }

    /**
     * Fetching begins as soon as the view model exists, and LiveData keeps the result for views
     * that attach later.
     */
    init {
        fetchData()
    }

    override fun fetchData() {
        // Tied to viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            // The true-flagged state is set before the request and is replaced only by a
            // successful load.
            cardState.value = CardState(0, true)
            hotelLocationUseCase.perform(HotelLocationUseCase.RetrievalParams(reservationCode, accommodationId)).collect { result ->
                when (result) {
                    is Result.Success<HotelLocationDetailsModel> -> displayHotelLocation(result.value)
                    is Result.Error -> {
                        Timber.e(result.message)
                        // The error path leaves card state untouched and posts RemoveCard with
                        // this instance so the receiver can drop this specific card.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@HotelLocationCardViewModel))
                    }
                }
            }
        }
    }

    /**
     * Every success in the flow overwrites the stored location and sets the false-flagged card
     * state.
     */
    private fun displayHotelLocation(hotelData: HotelLocationDetailsModel) {
        val location = mapper.map(hotelData)
        hotelLocation.value = location
        cardState.value = CardState(0, false)
    }

    /**
     * The URL may be null and is passed as is, and every image uses center-crop scaling.
     */
    private fun createImgConfig(imgUrl: String?) =
        ImageLoadConfig(
            imgUrl,
            imageLoader,
            null,
            null,
            ImageView.ScaleType.CENTER_CROP
        )
}
