/*
 * Republishes every inputEvents value on outputEvents until clear removes that link, so observers
 * of outputEvents also get source events.
 */
package se.ixtalin.capp.presentation.common.helper.observer

class MergedLiveDataEventStream<T> : LiveDataEventStream<T>() {
    init {
        outputEvents.addSource(inputEvents) {
            outputEvents.value = it
        }
    }

    override fun clear() {
        super.clear()
        outputEvents.removeSource(inputEvents)
    }
}
