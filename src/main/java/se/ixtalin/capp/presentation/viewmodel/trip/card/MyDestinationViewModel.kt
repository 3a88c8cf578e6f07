/*
 * Loads destination links for one reservation into a trip card and exposes them as LiveData for
 * binding. Construction calls fetchData, which marks the card as loading and collects the use
 * case's results. It shows the first link set, or asks for the card's removal when the list is
 * empty or an error arrives. A click listener reads the current links and emits an optional
 * analytics event, then an open-link event.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.content.Context
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.MyDestinationUseCase
import se.ixtalin.capp.domain.model.booking.MyDestinationLinks
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

class MyDestinationViewModel(
    id: String,
    private val reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val imageLoader: ImageLoader,
    private val myDestinationUseCase: MyDestinationUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Single source for every display LiveData below; it stays unset until a non-empty success
     * arrives, so the mapped values emit nothing before then.
     */
    private val data = MutableLiveData<MyDestinationLinks>()

    val cardTitle: LiveData<String> = data.map { data -> data.title }
    val header: LiveData<String> = data.map { data -> data.header }
    val body: LiveData<String> = data.map { data -> data.body }
    val imageConfig: LiveData<ImageLoadConfig> = data.map { data ->
        ImageLoadConfig(
            data.imageLink.href,
            imageLoader
        )
    }

    override fun fetchData() {
        viewModelScope.launch {
            // updateDisplay later sets the flag to false; the empty and error paths leave it true
            // and emit a removal event instead.
            cardState.value = CardState(0, true)
            // Only the first element of a successful list is shown; an empty list fails takeIf and
            // falls to the run block, which removes the card just as an Error does.
            myDestinationUseCase.perform(reservationCode).collect { value ->
                when (value) {
                    is Result.Success -> value.value.takeIf { it.isNotEmpty() }?.first()
                        ?.let { updateDisplay(it) } ?: run {
                        Timber.e("my destination array is empty")
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@MyDestinationViewModel))
                    }
                    is Result.Error -> {
                        Timber.e(value.message)
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@MyDestinationViewModel))
                    }
                }
            }
        }
    }

    private fun updateDisplay(content: MyDestinationLinks) {
        data.value = content
        cardState.value = CardState(0, false)
    }

    // Title is hidden when absent or explicitly switched off; missing view properties keep it visible
    val cardTitleVisibility: LiveData<Int> = cardTitle.map {
        if (it == null) View.GONE
        else if (viewProperties?.title?.displayTitle == false) View.GONE
        else View.VISIBLE
    }

    /**
     * Height and width read the same dimension, so the image is square.
     */
    fun getImageHeight(context: Context) =
        context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)

    fun getImageWidth(context: Context) =
        context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)

    val onClickListener = View.OnClickListener {
        data.value?.let { data ->
            val url = data.webLink?.href
            // Clicks do nothing before data loads or when the links carry no web link.
            if (url != null) {
                val analytics = data.analytics
                val analyticsAction: String
                if (analytics != null) {
                    analyticsAction = analytics.action
                    sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenStaticLinkClick(analyticsAction))))
                } else {
                    // Without analytics, no analytics event is sent and the open-link event
                    // carries an empty action string.
                    analyticsAction = ""
                }

                sendEvent(Event(UiAction.OpenStaticLinkClicked(reservationCode, url, analyticsAction)))
            }
        }
    }

    /**
     * Runs after the property initializers above, so data, its mapped LiveData and the click
     * listener exist before the fetch starts.
     */
    init {
        fetchData()
    }
}
