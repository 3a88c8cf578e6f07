/*
 * Describes a stream of Event values that is fed by LiveData sources or direct sends, with
 * observers attached either forever or tied to a lifecycle, and a clear step that detaches them.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface EventStream<T> {
    fun sendEvent(event: Event<T>)
    fun addEventSource(source: LiveData<Event<T>>)
    fun removeEventSource(source: LiveData<Event<T>>)
    fun subscribe(observer: Observer<Event<T>>)
    fun observeEvent(owner: LifecycleOwner, observer: Observer<Event<T>>)
    fun unsubscribe(observer: Observer<Event<T>>)
    val outputEvents: LiveData<Event<T>>
    fun clear()
}
