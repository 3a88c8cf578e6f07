/*
 * Gives DetailsViewModel items the details item layout by passing that layout and 39 to the base
 * delegate.
 */
package se.ixtalin.capp.presentation.ui.adapter.details

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.details.DetailsViewModel

class DetailsAdapterDelegate :
    DataBindingAdapterDelegate<DetailsViewModel>(R.layout.tc_details_item, 39) {
    /**
     * The instance check alone decides whether this delegate claims an item.
     */
    override fun isForViewType(item: Any): Boolean = item is DetailsViewModel
}
