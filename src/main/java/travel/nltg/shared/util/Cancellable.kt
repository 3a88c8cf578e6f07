/*
 * Handle returned by CommonFlow.watch so callers can stop collecting.
 */
package travel.nltg.shared.util

interface Cancellable {
    fun cancel()
}
