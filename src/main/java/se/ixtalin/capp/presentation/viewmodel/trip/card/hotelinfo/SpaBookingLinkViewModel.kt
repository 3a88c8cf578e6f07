/*
 * Runs a trip card that shows a spa booking link. On construction it asks the use case for website
 * content matching the reservation code and accommodation id. Title, header, body, image and title
 * visibility are all mapped from one backing value. Success results fill that value and clear the
 * loading flag, while error results log and ask for the card's removal. A click opens the link and
 * first logs an analytics event when the content carries an action.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo

import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.SpaBookingLinkUseCase
import se.ixtalin.capp.domain.interactor.booking.WebLinkUseCase
import se.ixtalin.capp.domain.model.booking.hotelinfo.WebsiteModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import timber.log.Timber

class SpaBookingLinkViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val imageLoader: ImageLoader,
    private val useCase: SpaBookingLinkUseCase
) : CardViewModel(id), DefaultLifecycleObserver {
    /**
     * Every mapped property below follows this value, which only updateDisplay sets.
     */
    private val data = MutableLiveData<WebsiteModel>()
    val cardTitle: LiveData<String?> = data.map { it.title }
    val header: LiveData<String> = data.map { it.header }
    val body: LiveData<String> = data.map { it.body }
    val imageConfig: LiveData<ImageLoadConfig> = data.map { ImageLoadConfig(it.imageLink, imageLoader) }
    /**
     * The title shows only when showTitle is exactly true, so a null flag or null content hides
     * it.
     */
    val cardTitleVisibility = data.map { if (it != null && it.showTitle == true) View.VISIBLE else View.GONE }
    val onClickListener = View.OnClickListener {
        data.value?.websiteLink?.let {
            // apply sends the analytics event and yields the action itself; a missing action
            // yields "" and skips that event.
            val analytics = data.value?.analytics?.action?.apply {
                sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenStaticLinkClick(this))))
            }?: ""
            sendEvent(Event(UiAction.OpenStaticLinkClicked(reservationCode,it, analytics)))
        }
    }

    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // Marks the card as loading; updateDisplay clears the flag once content arrives.
            cardState.value = CardState(0, true)
            val params = WebLinkUseCase.RetrievalParams(reservationCode, accommodationId)
            // Each emitted Success replaces the shown content, so a later emission overwrites an
            // earlier one.
            useCase.perform(params).collect { result ->
                if (result is Result.Success) {
                    updateDisplay(result.value)
                } else if(result is Result.Error) {
                    Timber.e("No SPA link ${result.message}")
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@SpaBookingLinkViewModel))
                }
            }
        }
    }

    /**
     * Width uses the same dimension, so the image is square.
     */
    fun getImageHeight(context: Context) = context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)

    fun getImageWidth(context: Context) = context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)

    internal fun updateDisplay(content: WebsiteModel?) {
        data.value = content
        cardState.value = CardState(0, false)
    }
}
