/*
 * Routes events through two MediatorLiveData objects: added sources feed inputEvents, which
 * subscribers observe, while sendEvent writes straight to outputEvents. Sources and observers are
 * recorded in lists so that clear can detach all of them at once.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class LiveDataEventStream<T> : EventStream<T> {

    protected val inputEvents: MediatorLiveData<Event<T>> = MediatorLiveData()

    override val outputEvents: MediatorLiveData<Event<T>> = MediatorLiveData()

    private val observers: MutableList<Observer<Event<T>>> = mutableListOf()
    private val sources: MutableList<LiveData<Event<T>>> = mutableListOf()

    /**
     * This uses setValue, so it must be called on the main thread. getContentIfNotHandled runs
     * only after the active observers of outputEvents have been dispatched.
     */
    override fun sendEvent(event: Event<T>) {
        outputEvents.value = event
        event.getContentIfNotHandled()
    }

    override fun addEventSource(source: LiveData<Event<T>>) {
        sources.add(source)
        // An event whose hasBeenHandled is true is skipped, so a source value that has already
        // been consumed is not forwarded again.
        inputEvents.addSource(source) { event: Event<T> ->
            if (!event.hasBeenHandled) {
                // Forward a copy so marking it handled here leaves the source event untouched
                event.copy().let {
                    inputEvents.value = it
                    it.getContentIfNotHandled()
                }
            }
        }
    }

    override fun removeEventSource(source: LiveData<Event<T>>) {
        sources.remove(source)
        inputEvents.removeSource(source)
    }

    override fun subscribe(observer: Observer<Event<T>>) {
        // observeForever keeps this observer until unsubscribe or clear removes it.
        inputEvents.observeForever(observer)
        observers.add(observer)
    }

    override fun unsubscribe(observer: Observer<Event<T>>) {
        inputEvents.removeObserver(observer)
        observers.remove(observer)
    }

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<Event<T>>) {
        inputEvents.observe(owner, observer)
        observers.add(observer)
    }

    override fun clear() {
        sources.forEach { inputEvents.removeSource(it) }
        observers.forEach { inputEvents.removeObserver(it) }
        observers.clear()
        sources.clear()
    }
}
