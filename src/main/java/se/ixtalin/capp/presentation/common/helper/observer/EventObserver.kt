/*
 * Observer that passes an Event's content to the callback only on its first, unhandled delivery.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
