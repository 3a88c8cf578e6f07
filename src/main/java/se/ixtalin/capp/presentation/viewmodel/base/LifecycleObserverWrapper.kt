/*
 * Pairs a lifecycle observer with a mutable addToLifecycle flag that defaults to true.
 */
package se.ixtalin.capp.presentation.viewmodel.base

import androidx.lifecycle.LifecycleObserver

data class LifecycleObserverWrapper(
    val lifecycleObserver: LifecycleObserver,
    var addToLifecycle: Boolean = true
)
