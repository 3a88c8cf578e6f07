/*
 * Loads one static link for a reservation and shows it as a styled card. Construction starts
 * fetchData, which sets cardState with its flag true and then collects the use case's result flow.
 * A success is copied into a StyledStaticLink with this card's styles and handed to updateDisplay,
 * which stores it and sets the flag back to false. An error is logged and the card asks to be
 * removed. onClick does nothing until a link has been loaded.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.link

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.interactor.booking.StaticLinksUseCase
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.booking.link.StyledStaticLink
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardStyles
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import timber.log.Timber

class StyledStaticLinkCardViewModel(
    id: String,
    private val linkId: String,
    private val reservationCode: String,
    private val styles: CardStyles,
    private val useCase: StaticLinksUseCase
) : CardViewModel(id), DefaultLifecycleObserver {
    /**
     * Built once from the constructor values, so every fetchData call asks for the same
     * reservation and link.
     */
    private val params = StaticLinksUseCase.RetrievalParams(reservationCode, linkId)
    val data = MutableLiveData<StyledStaticLink>()

    init {
        fetchData()
    }

    fun onClick() {
        // Data is null until a successful fetch, so clicks before then send nothing; the analytics
        // event is always sent before the open event.
        data.value?.let {
            sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenStaticLinkClick(cardAnalyticsId))))
            sendEvent(Event(UiAction.OpenStaticLinkClicked(reservationCode, it.url, cardAnalyticsId)))
        }
    }

    //region CardViewModel
    override fun fetchData() {
        viewModelScope.launch {
            cardState.value = CardState(0, true)
            // Every emission is handled, so an error arriving after a success still removes the
            // card.
            useCase.perform(params).collect { result ->
                when (result) {
                    is Result.Success -> result.value.run {
                        // Inside run, each name resolves first to a member of the result value and
                        // only then to this view model.
                        updateDisplay(
                            StyledStaticLink(
                                id = id,
                                cardTitle = cardTitle,
                                header = header,
                                body = body,
                                url = url,
                                styles = styles
                            )
                        )
                    }
                    is Result.Error -> {
                        Timber.e(result.message)
                        // Removal is the only error handling, and the card state is left with its
                        // flag still true.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@StyledStaticLinkCardViewModel))
                    }
                }
            }
        }
    }
    //endregion

    //region Restricted
    override val cardAnalyticsId: String get() = "StaticLink_$linkId"
    internal fun updateDisplay(content: StyledStaticLink) {
        // Data is set before cardState, so a cardState observer already finds the new link in
        // data.
        data.value = content
        cardState.value = CardState(0, false)
    }
    //endregion
}
