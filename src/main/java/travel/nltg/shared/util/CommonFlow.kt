/*
 * Wraps a Flow so callers can observe it through a callback and stop observing with a Cancellable.
 * Collecting it directly passes straight through to the wrapped flow.
 */
package travel.nltg.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommonFlow<T>(private val origin: Flow<T>) : Flow<T> {
    fun watch(block: (T) -> Unit): Cancellable {
        val job = Job()
        // The flow is collected on Dispatchers.Main under a new Job, and block runs once for each
        // value. Cancelling that Job ends the collection.
        onEach { block(it) }.launchIn(CoroutineScope(Dispatchers.Main + job))
        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        origin.collect(collector)
    }
}
