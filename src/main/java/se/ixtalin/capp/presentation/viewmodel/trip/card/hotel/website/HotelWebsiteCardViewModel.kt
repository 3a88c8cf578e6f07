/*
 * Backs a trip card that links to a hotel's website. On creation it requests the website details
 * for one reservation and accommodation, maps them into one LiveData, and derives the card's text,
 * image and title visibility from it. Each successful result replaces the content and sets
 * cardState to CardState(0, false). An error logs the message and asks the host to remove this
 * card. Clicks do nothing until data has arrived.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.website

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.WebLinkUseCase
import se.ixtalin.capp.domain.model.booking.hotel.website.HotelWebsiteDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.HotelWebsiteMapper
import se.ixtalin.capp.presentation.model.booking.hotel.website.HotelWebsite
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

import travel.nltg.shared.analytics.AnalyticsTag

/**
 * Responsible to show the hotel website card
 */
class HotelWebsiteCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val imageLoader: ImageLoader,
    private val hotelWebsiteUseCase: WebLinkUseCase,
) : CardViewModel(id), DefaultLifecycleObserver {

    private val mapper = HotelWebsiteMapper()
    /**
     * Single source for every public LiveData below, so none of them emit until
     * displayHotelWebsite sets a value.
     */
    private val hotelWebsite = MutableLiveData<HotelWebsite>()

    val cardTitle: LiveData<String> = hotelWebsite.map { it.cardTitle }

    val title: LiveData<String> = hotelWebsite.map { it.title }

    val description: LiveData<String> = hotelWebsite.map { it.description }

    val imageConfig: LiveData<ImageLoadConfig> = hotelWebsite.map { website ->
        ImageLoadConfig(
            url = website.imageLink,
            imageLoader = imageLoader,
            mainImageScaleType = ImageView.ScaleType.CENTER_INSIDE,
            errorImageScaleType = ImageView.ScaleType.CENTER_INSIDE,
        )
    }

    /**
     * The title shows only when viewProperties asks for it and the title has text. A null
     * viewProperties, or a blank title such as "  ", gives GONE.
     */
    val titleVisibility: LiveData<Int> = hotelWebsite.map { website: HotelWebsite? ->
        if (website != null && viewProperties?.title?.displayTitle == true && website.title.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    val onClickListener = View.OnClickListener {
        // A click before any data arrives is ignored. Otherwise the analytics event is sent first,
        // then the web view event for the mapped website link.
        hotelWebsite.value?.let { websiteData ->
            sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenHotelWebsiteLinkClick)))
            sendEvent(
                Event(
                    UiAction.OpenWebView(
                        reservationCode = reservationCode,
                        url = websiteData.websiteLink,
                        webScreenTag = AnalyticsTag.MY_TRIPS__TRIP_VIEW__HOTEL__MY_HOTEL_SITE.tag
                    )
                )
            )
        }
    }

    init {
        // Running the fetch in init means that constructing the view model starts the request at
        // once, inside viewModelScope.
        fetchData()
    }

    /**
     * Height and width read the same dimension, so the image area is square.
     */
    fun getImageHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)
    }

    fun getImageWidth(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)
    }

    override fun fetchData() {
        viewModelScope.launch {
            cardState.value = CardState(0, true)

            // collect handles every emission of the use case, not just the first. Each Success
            // re-maps the data and replaces the card content.
            hotelWebsiteUseCase.perform(
                WebLinkUseCase.RetrievalParams(
                    reservationCode = reservationCode,
                    accommodationId = accommodationId
                )
            ).collect {
                when (it) {
                    is Result.Success -> {
                        displayHotelWebsite(
                            websiteData = it.value
                        )
                    }
                    is Result.Error -> {
                        Timber.e(it.message)
                        // On error no content is set, and cardState keeps the CardState(0, true)
                        // set before the request. The host is asked to remove this card.
                        errorEvents.value = Event(
                            ErrorAction.RemoveCard(
                                cardToRemove = this@HotelWebsiteCardViewModel,
                            )
                        )
                    }
                }
            }
        }
    }

    private fun displayHotelWebsite(websiteData: HotelWebsiteDetailsModel) {
        hotelWebsite.value = mapper.map(websiteData)
        // The content is set before cardState changes, so observers of the mapped fields already
        // have values when the state switches.
        cardState.value = CardState(0, false)
    }

    /**
     * Fixed identifier for this card type, the same for every instance.
     */
    override val cardAnalyticsId: String get() = "HotelWebsite"
}
