/*
 * Base for trip cards. It exposes a card state that starts out showing progress, plus error
 * events. It also has a UI action stream that it implements by delegation and observes itself,
 * passing actions to onUiAction until the view model is cleared. Subclasses supply fetchData.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.common.helper.observer.EventStream
import se.ixtalin.capp.presentation.common.helper.observer.LiveDataEventStream
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel

abstract class CardViewModel(
    val id: String,
    private val eventStream: EventStream<UiAction> = LiveDataEventStream()
) : DisposableViewModel(),
    EventStream<UiAction> by eventStream {

    /**
     * Cards start with their content hidden and loading until something posts a new state.
     */
    val cardState = MutableLiveData<CardState>().apply {
        value = CardState(showProgress = true)
    }

    val errorEvents = MutableLiveData<Event<ErrorAction>>()

    val state: LiveData<CardState> get() = cardState

    val errorEventsData: LiveData<Event<ErrorAction>> get() = errorEvents

    abstract fun fetchData()

    /**
     * This is declared above the init block because initializers run in order. If it were placed
     * after the block, the observer would still be null when subscribed.
     */
    private val eventObserver = EventObserver<UiAction> { onUiAction(it) }

    init {
        eventStream.subscribe(eventObserver)
    }

    override fun onCleared() {
        super.onCleared()
        eventStream.clear()
    }

    protected open fun onUiAction(action: UiAction) {}

    open val cardAnalyticsId: String?
        get() = null
}
