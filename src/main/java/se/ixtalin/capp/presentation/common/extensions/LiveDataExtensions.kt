package se.ixtalin.capp.presentation.common.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Notifies observers of a change in [LiveData] value.
 *
 * @param async Use asynchronous [LiveData.postValue] or synchronous [LiveData.setValue] to notify change.
 */
fun <T> MutableLiveData<T>.notifyChange(async: Boolean = true) = when (async) {
    // Re-emits the current value so observers see in-place mutations. postValue works from any
    // thread, but setValue must run on the main thread.
    true -> postValue(value)
    false -> setValue(value)
}
