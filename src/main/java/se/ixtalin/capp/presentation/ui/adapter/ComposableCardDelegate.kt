/*
 * Base delegate for cards drawn with Compose. It inflates a shared card binding for each holder,
 * and binding sets that holder's Compose content to the subclass's Content for the item.
 */
package se.ixtalin.capp.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import se.ixtalin.capp.databinding.NltgCardComposableBinding
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

abstract class ComposableCardDelegate<T : CardViewModel> : AdapterDelegate<T, DataBindingViewHolder> {

    /**
     * Reassigned on each holder creation, so it refers to the last created view.
     */
    private lateinit var composeView: ComposeView

    @Composable
    abstract fun Content(model: T)

    override fun onCreateViewHolder(parent: ViewGroup): DataBindingViewHolder {
        val binding = NltgCardComposableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        composeView = binding.nltgComposeView
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ComposeView).setContent {
            // Keyed on the item, so a new item instance yields a new remembered value.
            Content(model = remember(item) { item })
        }
    }
}
