/*
 * Gives plain price rows their own row item layout, handing the layout and 39 to
 * DataBindingAdapterDelegate.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationRowItemViewModel

class PriceSpecificationRowDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationItem>(
        R.layout.tc_price_specification_row_item, 39) {
    /**
     * The delegate is typed on PriceSpecificationItem, yet it claims only
     * PriceSpecificationRowItemViewModel instances.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationRowItemViewModel
}
