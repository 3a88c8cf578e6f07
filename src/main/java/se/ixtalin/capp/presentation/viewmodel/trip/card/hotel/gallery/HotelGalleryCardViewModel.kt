/*
 * Loads gallery details for one reservation and accommodation and exposes them to a hotel gallery
 * card. Construction starts fetchData, which collects the use case's result flow in
 * viewModelScope. Each success is mapped to a HotelGallery and stored in one LiveData, from which
 * the localizations and the background image config are derived. An error is logged and asks for
 * the card's removal instead.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.gallery

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.interactor.booking.HotelGalleryUseCase
import se.ixtalin.capp.domain.model.booking.hotel.gallery.HotelGalleryDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.HotelGalleryMapper
import se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGallery
import se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGalleryLocalizations
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

class HotelGalleryCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val imageLoader: ImageLoader,
    private val hotelGalleryUseCase: HotelGalleryUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    override val cardAnalyticsId: String
        get() = "HotelGallery"

    var linkVisibility = View.VISIBLE
        private set

    private val mapper = HotelGalleryMapper()

    /**
     * Feeds both derived LiveData and the click listener; it stays empty until the first success,
     * so neither derived stream emits before then.
     */
    private val hotelGallery = MutableLiveData<HotelGallery>()

    val localizations: LiveData<HotelGalleryLocalizations> =
        hotelGallery.map { it.localizations }

    val backgroundImage: LiveData<ImageLoadConfig> =
        hotelGallery.map { createImgConfig(it.cardBackgroundUrl) }

    /**
     * A click before any successful load does nothing. After one, it sends the reservation code,
     * mapped images and hotel code, with an empty code when none is set.
     */
    val onLinkClickListener = View.OnClickListener {
        hotelGallery.value?.let { hotelGallery ->
            sendEvent(Event(UiAction.GalleryLinkClicked(reservationCode, hotelGallery.galleryImages, hotelGallery.hotelCode ?: "")))
        }
    }

    /**
     * Loading starts at construction, and results are held in LiveData, so views that observe
     * later still get the latest value.
     */
    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // The state with the true flag is set before the request, and only a success sets the
            // false-flagged state.
            cardState.value = CardState(0, true)
            hotelGalleryUseCase.perform(HotelGalleryUseCase.RetrievalParams(reservationCode, accommodationId)).collect { result ->
                when (result) {
                    is Result.Success<HotelGalleryDetailsModel> -> displayHotelGallery(result.value)
                    is Result.Error -> {
                        Timber.e(result.message)
                        // On error the card state is left as set above, and the RemoveCard event
                        // carries this view model so the receiver knows which card to drop.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@HotelGalleryCardViewModel))
                    }
                }
            }
        }
    }

    /**
     * Each success replaces the stored gallery, so later emissions of the flow overwrite earlier
     * ones.
     */
    private fun displayHotelGallery(hotelData: HotelGalleryDetailsModel) {
        val gallery = mapper.map(hotelData)
        hotelGallery.value = gallery
        cardState.value = CardState(0, false)
    }

    /**
     * A null URL is passed through unchanged, and every image is center-cropped.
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
