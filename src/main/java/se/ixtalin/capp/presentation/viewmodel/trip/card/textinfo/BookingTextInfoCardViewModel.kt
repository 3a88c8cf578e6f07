/*
 * Loads one booking's text info block for a trip card, maps it to a UI model and exposes it as
 * LiveData, along with image and title visibility derived from that block. Loading starts at
 * construction. Each success replaces the block, and an error asks for this card to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.interactor.booking.BookingTextInfoUseCase
import se.ixtalin.capp.domain.model.booking.BookingTextInfoBlockModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.mapper.booking.BookingTextInfoBlockMapper
import se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import timber.log.Timber

class BookingTextInfoCardViewModel(
  id: String,
  infoCardId: String,
  bookingNumber: String,
  imageLoader: ImageLoader,
  private val bookingTextInfoUseCase: BookingTextInfoUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

  /**
   * Built once from the constructor arguments, so every fetchData call requests the same booking
   * and info card.
   */
  private val retrievalParam =
    BookingTextInfoUseCase.RetrievalParams(bookingNumber, infoCardId)

  internal val mapper: UiMapper<BookingTextInfoBlockModel, BookingTextInfoBlock> =
    BookingTextInfoBlockMapper(imageLoader)

  internal val mutableBookingTextInfo: MutableLiveData<BookingTextInfoBlock> = MutableLiveData()
  val bookingTextInfo: LiveData<BookingTextInfoBlock>
    get() = mutableBookingTextInfo

  /**
   * Recomputed each time a new block is posted; a block with null imageConfig yields GONE.
   */
  private val imageVisibilityData: LiveData<Int> = mutableBookingTextInfo.map {
    if (it.imageConfig != null) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private val titleVisibilityData: LiveData<Int> = mutableBookingTextInfo.map {
    // Only an empty title hides the view; a whitespace-only title still shows.
    if (it.title.isEmpty()) View.GONE else View.VISIBLE
  }

  val imageVisibility: LiveData<Int> = imageVisibilityData

  val titleVisibility: LiveData<Int> = titleVisibilityData

  override fun fetchData() {
    viewModelScope.launch {
      // The loading-flagged state is set before collecting; an Error leaves it unchanged, so only
      // a Success clears it.
      cardState.value = CardState(0, true)
      // Each emitted Success overwrites the block; results that are neither Success nor Error are
      // ignored.
      bookingTextInfoUseCase.perform(retrievalParam).collect { result ->
        if (result is Result.Success) {
          mutableBookingTextInfo.value = mapper.map(result.value)
          cardState.value = CardState(0, false)
        } else if (result is Result.Error) {
          Timber.e(result.message)
          // Passes this view model itself, so observers know which card to drop.
          errorEvents.value = Event(ErrorAction.RemoveCard(this@BookingTextInfoCardViewModel))
        }
      }
    }
  }

  override val cardAnalyticsId: String get() = "BookingTextInfo"

  /**
   * Declared after every property, so the mapper and LiveData fields are initialised before
   * fetchData writes to them.
   */
  init {
    fetchData()
  }

}
