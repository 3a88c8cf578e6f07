/*
 * Wraps a value so that getContentIfNotHandled yields it once and null after that; peekContent
 * always returns it.
 */
package se.ixtalin.capp.presentation.common.helper.observer

data class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
    fun peekContent(): T = content
}
