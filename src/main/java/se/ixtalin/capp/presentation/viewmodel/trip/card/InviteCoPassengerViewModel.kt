/*
 * Shows a card inviting co-passengers, loading its content for the reservation code through the
 * use case. A single private holder feeds the title, button text, description and image config as
 * LiveData. Clicks become an analytics event and an open-link event. Loading starts as soon as the
 * view model is built, and a failed result asks for the card to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.interactor.booking.InviteCoPassengerUseCase
import se.ixtalin.capp.domain.model.booking.InviteCoPaxToBooking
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

class InviteCoPassengerViewModel(
    id: String,
    private val reservationCode: String,
    private val imageLoader: ImageLoader,
    private val inviteCoPassengerUseCase: InviteCoPassengerUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Single source for every derived LiveData below; each map re-emits when this value is
     * replaced, so the four outputs come from the same content object.
     */
    private val data = MutableLiveData<InviteCoPaxToBooking>()
    val header: LiveData<String> = data.map { it.title }
    val buttonText: LiveData<String> = data.map { it.buttonText }
    val body: LiveData<String> = data.map { it.description }
    val imageConfig: LiveData<ImageLoadConfig> = data.map {
        ImageLoadConfig(
            url = it.webImageLink.href,
            imageLoader = imageLoader
        )
    }

    /**
     * Does nothing until content has loaded and carries a web link href; when an analytics event
     * is sent, it goes out before the open-link event.
     */
    val onClickListener = View.OnClickListener {
        data.value?.webLink?.href?.let { link ->
            // Analytics are logged whenever the booking carries them
            val lastOpenLinkAnalyticsName = data.value?.analytics?.let { analytics ->
                sendEvent(
                    Event(
                        UiAction.LogAnalytics(
                            AnalyticsAction.OpenStaticLinkClick(
                                analytics.action
                            )
                        )
                    )
                )
                // This action name becomes the card analytics id of the open-link event; without
                // analytics an empty string is passed instead.
                analytics.action
            } ?: ""

            sendEvent(
                Event(
                    UiAction.OpenStaticLinkClicked(
                        reservationCode = reservationCode,
                        url = link,
                        cardAnalyticsId = lastOpenLinkAnalyticsName
                    )
                )
            )
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so data already
     * exists if a result arrives before construction ends.
     */
    init {
        fetchData()
    }

    private fun updateDisplay(content: InviteCoPaxToBooking) {
        data.value = content
        // The loading flag set in fetchData is cleared only after the content is in place.
        cardState.value = CardState(0, false)
    }

    override fun fetchData() {
        viewModelScope.launch {
            cardState.value = CardState(0, true)
            // The use case returns a flow, so each Success replaces the shown content; results
            // that are neither Success nor Error are ignored.
            inviteCoPassengerUseCase.perform(reservationCode).collect { result ->
                if (result is Result.Success) {
                    updateDisplay(result.value)
                } else if (result is Result.Error) {
                    Timber.e(result.message)
                    // Errors are logged and the card asks to be removed instead of showing a
                    // failure state.
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@InviteCoPassengerViewModel))
                }
            }
        }
    }
}
