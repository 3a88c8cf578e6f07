/*
 * Collects Disposables registered by subclasses and disposes them in insertion order when the
 * ViewModel is cleared.
 */
package se.ixtalin.capp.presentation.viewmodel.base

import androidx.lifecycle.ViewModel
import se.ixtalin.capp.helpers.observer.Disposable

open class BaseViewModel : ViewModel() {

    private val disposables: MutableList<Disposable> = ArrayList()

    internal fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    public override fun onCleared() {
        for (disposable in disposables) {
            disposable.dispose()
        }
        // Emptying the list keeps a second onCleared call from disposing the same items again.
        disposables.clear()
    }
}
