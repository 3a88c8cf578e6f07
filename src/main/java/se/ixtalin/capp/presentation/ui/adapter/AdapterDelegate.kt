/*
 * Contract for one kind of list row: it matches items, creates and binds holders, and answers the
 * diff checks.
 */
package se.ixtalin.capp.presentation.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate<T, Holder : RecyclerView.ViewHolder> {
    fun isForViewType(item: Any): Boolean
    fun onCreateViewHolder(parent: ViewGroup): Holder
    fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder)

    /**
     * The default of false makes every matched pair count as changed, so that row is rebound on
     * each diff.
     */
    fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when {
            !isForViewType(oldItem as Any) || !isForViewType(newItem as Any) -> false
            else -> oldItem == newItem
        }
    }
}
