package se.ixtalin.capp.presentation.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface LifecycleObserversHolder {

    /**
     * Provides the [LifecycleObserverWrapper]s to attach to the owner's lifecycle; none by default.
     */
    fun provideLifecycleObservers(): LiveData<List<LifecycleObserverWrapper>> {
        // Empty by default, so an implementer attaches nothing unless it overrides this.
        return MutableLiveData(emptyList())
    }
}
