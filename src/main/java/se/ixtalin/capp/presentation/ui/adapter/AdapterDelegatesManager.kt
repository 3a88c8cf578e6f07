/*
 * Keeps delegates keyed by integer view type and routes each adapter call to the right one. An
 * item's type is found by asking the delegates in key order. Holder creation uses that type, and
 * binding reads it back from the holder. Delegates must be added before any item is shown.
 */
package se.ixtalin.capp.presentation.ui.adapter

import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

class AdapterDelegatesManager<T : BaseViewModel, Holder : RecyclerView.ViewHolder> {

    private val delegates = SparseArrayCompat<AdapterDelegate<in T, Holder>?>()
    private var fallbackAdapterDelegate: AdapterDelegate<in T, Holder>? = null

    /**
     * Picks the first free key, starting at the current count. With keys 0 and 1 taken, it uses 2.
     * Reaching the fallback key fails the require.
     */
    fun addDelegate(delegate: AdapterDelegate<in T, Holder>) {
        var viewType = delegates.size()
        while (delegates[viewType] != null) {
            viewType++
            require(viewType != FALLBACK_DELEGATE_VIEW_TYPE) { "Too much delegates, come down man!" }
        }
        delegates.put(viewType, delegate)
    }

    fun getDelegate(item: T) = delegates.get(getItemViewType(item), fallbackAdapterDelegate)

    /**
     * The first delegate in key order that accepts the item wins. Otherwise the fallback type is
     * used, and if there is none, an exception is thrown.
     */
    fun getItemViewType(item: T): Int {
        for (index in 0 until delegates.size()) {
            val adapterDelegate = delegates.valueAt(index)
            if (adapterDelegate?.isForViewType(item) == true) return delegates.keyAt(index)
        }

        if (fallbackAdapterDelegate != null) {
            return FALLBACK_DELEGATE_VIEW_TYPE
        }

        throw IllegalStateException("There is no AdapterDelegate to handle provided item.")
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val adapterDelegate = resolveDelegate(viewType)
        return adapterDelegate.onCreateViewHolder(parent)
    }

    private fun resolveDelegate(viewType: Int): AdapterDelegate<in T, Holder> {
        return delegates.get(viewType, fallbackAdapterDelegate) ?: throw IllegalStateException("No AdapterDelegate added for ViewType $viewType")
    }

    /**
     * Uses the view type stored on the holder rather than matching the item again.
     */
    fun onBindViewHolder(item: T, viewHolder: Holder) {
        val adapterDelegate = delegates.get(viewHolder.itemViewType, fallbackAdapterDelegate)
            ?: throw IllegalStateException("No AdapterDelegate added for ViewType ${viewHolder.itemViewType}")

        adapterDelegate.onBindViewHolder(item, viewHolder)
    }

    companion object {
        const val FALLBACK_DELEGATE_VIEW_TYPE = Int.MAX_VALUE - 1
    }
}
