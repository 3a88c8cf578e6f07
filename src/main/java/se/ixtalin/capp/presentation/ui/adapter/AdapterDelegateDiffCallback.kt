/*
 * Adapts an AdapterDelegatesManager into a DiffUtil item callback. The delegate that handles the
 * old item is asked to compare both items.
 */
package se.ixtalin.capp.presentation.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

class AdapterDelegateDiffCallback<T : BaseViewModel, Holder : RecyclerView.ViewHolder>(
    private val manager: AdapterDelegatesManager<T, Holder>
) : DiffUtil.ItemCallback<T>() {
    /**
     * A missing delegate yields false, so the pair is treated as two different items.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) =
        manager.getDelegate(oldItem)?.areItemsTheSame(oldItem, newItem) ?: false

    override fun areContentsTheSame(oldItem: T, newItem: T) =
        manager.getDelegate(oldItem)?.areContentsTheSame(oldItem, newItem) ?: false
}
