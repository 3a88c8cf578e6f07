package se.ixtalin.capp.presentation.viewmodel.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseLifecycleViewModel : BaseViewModel(), LifecycleObserversHolder,
    DefaultLifecycleObserver {

    /**
     * By default, provides [this] as the only observer, so that its
     * [DefaultLifecycleObserver] callbacks get hooked to the owner's lifecycle.
     */
    override fun provideLifecycleObservers(): LiveData<List<LifecycleObserverWrapper>> {
        // Builds a new LiveData on each call, holding this ViewModel with addToLifecycle true.
        return MutableLiveData(mutableListOf(LifecycleObserverWrapper(this)))
    }
}
