/*
 * Lets a ViewModel be torn down by hand through Disposable. dispose runs the same clearing as the
 * framework: it disposes registered items, cancels a main-thread coroutine scope and marks the
 * instance as disposed.
 */
package se.ixtalin.capp.presentation.viewmodel.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import se.ixtalin.capp.helpers.observer.Disposable

abstract class DisposableViewModel : BaseViewModel(), Disposable {

    private var wasCleared = false
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    protected val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun dispose() {
        onCleared()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        wasCleared = true
    }

    fun isDisposed(): Boolean {
        return wasCleared
    }
}
