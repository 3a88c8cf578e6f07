/*
 * Plain RecyclerView adapter over a list held as given. It has its own AdapterDelegatesManager for
 * view types, holder creation and binding, and delegates are added through chained addDelegate
 * calls.
 */
package se.ixtalin.capp.presentation.ui.adapter

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

open class BaseDataBindingAdapter<T : BaseViewModel>(
    private var items: List<T> = emptyList()
) : RecyclerView.Adapter<DataBindingViewHolder>() {

    private val manager = AdapterDelegatesManager<T, DataBindingViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val holder = manager.onCreateViewHolder(parent, viewType)
        // This is null when the parent has no binding, which leaves rows without a lifecycle
        // owner.
        holder.setLifecycleOwner(DataBindingUtil.findBinding<ViewDataBinding>(parent)?.lifecycleOwner)
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        manager.onBindViewHolder(items[position], holder)
    }

    /**
     * Throws if no delegate accepts the item.
     */
    override fun getItemViewType(position: Int): Int {
        return manager.getItemViewType(items[position])
    }

    fun setItems(newItems: List<T>) {
        items = newItems
        // There is no diffing here: every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    fun addDelegate(delegate: AdapterDelegate<in T, DataBindingViewHolder>): BaseDataBindingAdapter<T> {
        manager.addDelegate(delegate)
        return this
    }
}
