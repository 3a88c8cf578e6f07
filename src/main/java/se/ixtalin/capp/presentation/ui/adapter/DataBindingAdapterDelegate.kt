/*
 * Base delegate for rows built from one data-binding layout; subclasses supply only the match test
 * and the diff rules.
 */
package se.ixtalin.capp.presentation.ui.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import se.ixtalin.capp.presentation.common.extensions.inflateInside
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

/**
 * Inflates layoutId and binds each item to bindingVariableId in that layout.
 */
abstract class DataBindingAdapterDelegate<T : BaseViewModel>(
    private val layoutId: Int,
    private val bindingVariableId: Int
) : AdapterDelegate<T, DataBindingViewHolder> {
    /**
     * Each call inflates a fresh binding and wraps it, so that binding can set the variable later.
     */
    override fun onCreateViewHolder(parent: ViewGroup): DataBindingViewHolder {
        val view = parent.inflateInside<ViewDataBinding>(layoutId)
        return DataBindingViewHolder(view)
    }

    /**
     * Holders of any other type are silently left unbound.
     */
    override fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder) {
        if (holder is DataBindingViewHolder) {
            holder.bind(item, bindingVariableId)
        }
    }
}
