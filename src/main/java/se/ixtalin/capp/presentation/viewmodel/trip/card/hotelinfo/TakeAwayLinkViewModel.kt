/*
 * Loads a web-link card for one reservation and accommodation and exposes its parts as LiveData
 * for the view. Construction starts fetchData, which collects the use case's results. On success
 * the model is stored in data, and the title, header, body, image config and title visibility are
 * all mapped from it. On error the card asks to be removed. A click sends an analytics event when
 * the model has one, then an event to open the link.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo

import android.content.Context
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.TakeAwayLinkUseCase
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

class TakeAwayLinkViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val imageLoader: ImageLoader,
    private val useCase: TakeAwayLinkUseCase,
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Single source for every mapped LiveData below, so they stay empty until updateDisplay sets a
     * model.
     */
    private val data = MutableLiveData<WebsiteModel>()
    val cardTitle = data.map(WebsiteModel::title)
    val header = data.map(WebsiteModel::header)
    val body = data.map(WebsiteModel::body)
    val imageConfig = data.map {
        ImageLoadConfig(
            it.imageLink,
            imageLoader,
        )
    }
    /**
     * Both a null and a false showTitle hide the title.
     */
    val cardTitleVisibility = data.map {
        if (it.showTitle == true) View.VISIBLE
        else View.GONE
    }
    /**
     * The click does nothing while no model is loaded or the model has no websiteLink. The
     * analytics event, when present, is sent before the open-link event.
     */
    val onClickListener = View.OnClickListener {
        data.value?.websiteLink?.let { websiteLink ->
            // analytics are only logged when the model carries them
            val actionName = data.value?.analytics?.action?.also { action ->
                sendEvent(
                    Event(
                        UiAction.LogAnalytics(
                            AnalyticsAction.OpenStaticLinkClick(
                                action
                            )
                        )
                    )
                )
            } ?: ""
            sendEvent(
                Event(
                    UiAction.OpenStaticLinkClicked(
                        reservationCode,
                        websiteLink,
                        actionName
                    )
                )
            )
        }
    }

    init {
        // Runs from init, so the use case is called as soon as the view model is built.
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // This flag is set to true before collecting and cleared in updateDisplay. After an
            // error it stays true, because the card is removed instead.
            cardState.value = CardState(0, true)
            useCase.perform(
                WebLinkUseCase.RetrievalParams(
                    reservationCode,
                    accommodationId
                )
            ).collect {
                when (it) {
                    is Result.Success -> updateDisplay(it.value)
                    is Result.Error -> {
                        // data is never set here, so the mapped LiveData keep no value.
                        Timber.e("No take away link ${it.message}")
                        // do not display card
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@TakeAwayLinkViewModel))
                    }
                }
            }
        }
    }

    internal fun updateDisplay(content: WebsiteModel) {
        // The model is set before the state changes, so observers reacting to the state already
        // see the content.
        data.value = content
        cardState.value = CardState(0, false)
    }

    /**
     * Height and width read the same dimension, so the image is square.
     */
    fun getImageHeight(context: Context) = context.resources
        .getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)

    fun getImageWidth(context: Context) = context.resources
        .getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)
}
