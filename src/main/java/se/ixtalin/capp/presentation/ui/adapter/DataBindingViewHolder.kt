/*
 * Wraps one data binding so delegates can set a variable and a lifecycle owner on it.
 */
package se.ixtalin.capp.presentation.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any, variable: Int) {
        binding.setVariable(variable, item)
        // Applies the change now instead of on the next frame, so the row is measured with the new
        // data.
        binding.executePendingBindings()
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        binding.lifecycleOwner = lifecycleOwner
    }
}
