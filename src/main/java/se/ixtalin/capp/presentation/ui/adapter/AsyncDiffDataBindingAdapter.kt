/*
 * List adapter that diffs submitted lists with DiffUtil and forwards view-type lookup, holder
 * creation and binding to a shared AdapterDelegatesManager. The default diff callback asks that
 * same manager's delegates, so the identity and content rules live with each delegate.
 */
package se.ixtalin.capp.presentation.ui.adapter

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

open class AsyncDiffDataBindingAdapter<T : BaseViewModel>(
    private val manager: AdapterDelegatesManager<T, DataBindingViewHolder>,
    diffCallback: DiffUtil.ItemCallback<T> = AdapterDelegateDiffCallback(manager)
) : ListAdapter<T, DataBindingViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val holder = manager.onCreateViewHolder(parent, viewType)
        // The lifecycle owner comes from a binding on the parent, if there is one, so LiveData in
        // row layouts can observe.
        holder.setLifecycleOwner(DataBindingUtil.findBinding<ViewDataBinding>(parent)?.lifecycleOwner)
        return holder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        manager.onBindViewHolder(getItem(position), holder)
    }

    override fun getItemViewType(position: Int): Int {
        return manager.getItemViewType(getItem(position))
    }

    fun addDelegate(delegate: AdapterDelegate<in T, DataBindingViewHolder>): AsyncDiffDataBindingAdapter<T> {
        manager.addDelegate(delegate)
        return this
    }
}
