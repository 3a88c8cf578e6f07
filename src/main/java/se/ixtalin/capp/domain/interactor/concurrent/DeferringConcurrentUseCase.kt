/*
 * Lets only one collector per concurrency key run perform at a time, using mutexes kept in the
 * shared map, created on demand and removed when the owner finishes. Because the flow is cold, the
 * lock is attempted when the flow is collected, not when performOrDefer is called, and a collector
 * that misses the lock gets an empty flow instead of waiting.
 */
package se.ixtalin.capp.domain.interactor.concurrent

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.interactor.usecase.ArgUseCase
import timber.log.Timber

/**
 * Runs [perform] for a concurrency key only if no other execution holds the lock for that key.
 * If one does, the returned flow completes without emitting anything.
 */
abstract class DeferringConcurrentUseCase<InnerResult : Result<Any>, ReturnType : Flow<InnerResult>, Argument : Any>(
    private val locks: ConcurrentHashMap<String, Mutex>
) : ArgUseCase<ReturnType, Argument> {

    fun performOrDefer(
        argument: Argument,
        concurrencyKey: String
    ): Flow<InnerResult> = flow {
        val mutex: Mutex = locks.getOrPut(concurrencyKey) { Mutex() }
        var owned = mutex.tryLock()
        // putIfAbsent returns the mapped mutex, or null after inserting ours, so a different mutex
        // here means ours was removed and replaced; releasing it stops two owners running under
        // different mutexes.
        if (owned && (locks.putIfAbsent(concurrencyKey, mutex) ?: mutex) !== mutex) {
            mutex.unlock()
            owned = false
        }
        if (owned) {
            try {
                Timber.i("Lock Acquired, starting execution with $argument for key: $concurrencyKey")
                emitAll(perform(argument))
                Timber.i("Completed execution with $argument for key: $concurrencyKey")
            } finally {
                // Removing the entry before unlocking means no later caller can lock this mutex
                // while it is still mapped, and remove(key, mutex) leaves a newer owner's mutex in
                // place.
                locks.remove(concurrencyKey, mutex)
                mutex.unlock()
            }
        } else {
            Timber.i("Deferring to already running execution of UseCase with $argument as it is already started by key: $concurrencyKey")
        }
    }
}
