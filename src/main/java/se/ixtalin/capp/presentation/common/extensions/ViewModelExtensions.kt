/*
 * Provides lazy delegates that fetch the ViewModel of type VM from an activity's or fragment's
 * ViewModelStore. They use a factory that calls the given lambda only when no instance is stored
 * yet, so the ViewModel outlives configuration changes. The lifecycle-aware variants also observe
 * the ViewModel's provideLifecycleObservers LiveData with the host as owner. On each emission they
 * add or remove every wrapped observer on the host's lifecycle. The host is only touched on first
 * access to the property.
 */
package se.ixtalin.capp.presentation.common.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import se.ixtalin.capp.presentation.viewmodel.base.BaseLifecycleViewModel

inline fun <reified VM : ViewModel> FragmentActivity.viewModel(noinline provider: () -> VM): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = provider() as T
        }).get(VM::class.java)
    }

inline fun <reified VM : BaseLifecycleViewModel> FragmentActivity.lifecycleAwareViewModel(crossinline provider: () -> VM): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = provider() as T
        }).get(VM::class.java).apply {
            // Each emission re-applies the whole list: wrappers with addToLifecycle true are added
            // and the rest removed. Observation stops when the host is destroyed.
            provideLifecycleObservers().observe(this@lifecycleAwareViewModel, Observer { wrappers ->
                wrappers.forEach { wrapper ->
                    if (wrapper.addToLifecycle) {
                        lifecycle.addObserver(wrapper.lifecycleObserver)
                    } else {
                        lifecycle.removeObserver(wrapper.lifecycleObserver)
                    }
                }
            })
        }

    }

inline fun <reified VM : ViewModel> Fragment.viewModel(noinline provider: () -> VM): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = provider() as T
        }).get(VM::class.java)
    }

inline fun <reified VM : BaseLifecycleViewModel> Fragment.lifecycleAwareViewModel(crossinline provider: () -> VM): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = provider() as T
        }).get(VM::class.java).apply {
            // Observes with the fragment itself as owner and uses the fragment's lifecycle, not
            // its view lifecycle.
            provideLifecycleObservers().observe(this@lifecycleAwareViewModel, Observer { wrappers ->
                wrappers.forEach { wrapper ->
                    if (wrapper.addToLifecycle) {
                        lifecycle.addObserver(wrapper.lifecycleObserver)
                    } else {
                        lifecycle.removeObserver(wrapper.lifecycleObserver)
                    }
                }
            })
        }

    }
