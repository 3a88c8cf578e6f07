/*
 * Loads hotel details for one reservation and accommodation into a trip card. Construction calls
 * fetchData, which marks the card as loading and collects the use case's results. Each success is
 * mapped into hotelInfo and the details adapter, while each error is logged and emits an event
 * asking for this card's removal. The four mapped LiveData fields all derive from hotelInfo, so
 * they update together on every success.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo

import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.interactor.booking.HotelInfoUseCase
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.mapper.booking.HotelInfoMapper
import se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfo
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.ui.adapter.details.DetailsAdapter
import se.ixtalin.capp.presentation.ui.adapter.details.DetailsAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.details.DetailsViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

class HotelInfoCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val hotelInfoUseCase: HotelInfoUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    private val mapper = HotelInfoMapper()
    private val hotelInfo = MutableLiveData<HotelInfo>()
    val hotelName = hotelInfo.map { it.hotel.name }
    val hotelLocalizations = hotelInfo.map { it.localizations }
    val rating = hotelInfo.map { it.hotel.rating }
    /**
     * A null rating hides the rating view instead of showing an empty one.
     */
    val ratingVisibility = hotelInfo.map { if (it.hotel.rating != null) View.VISIBLE else View.GONE }
    val adapter = DetailsAdapter().apply {
        addDelegate(DetailsAdapterDelegate())
    }
    /**
     * Fixed value, so this card never shows a link.
     */
    val linkVisibility = View.GONE

    override fun fetchData() {
        viewModelScope.launch {
            // The second flag is true here and reset to false in displayHotel once data is shown.
            cardState.value = CardState(0, true)
            hotelInfoUseCase.perform(HotelInfoUseCase.RetrievalParams(reservationCode, accommodationId)).collect { state ->
                when (state) {
                    is Result.Success -> displayHotel(state.value)
                    is Result.Error -> {
                        Timber.e(state.message)
                        // On failure the card removes itself rather than staying in its loading
                        // state.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@HotelInfoCardViewModel))
                    }
                }
            }
        }
    }

    private fun displayHotel(hotelData: HotelInfoDetailsModel) {
        hotelInfo.value = mapper.map(hotelData)
        // The !! relies on the line above having just set hotelInfo. Each summary entry becomes
        // one adapter row.
        adapter.setItems(hotelInfo.value!!.hotel.summary.map { DetailsViewModel(it) })
        cardState.value = CardState(0, false)
    }

    override val cardAnalyticsId: String get() = "Hotelinfo"

    /**
     * This block runs after the property initializers above it, so mapper and adapter already
     * exist when fetchData needs them.
     */
    init {
        fetchData()
    }
}
