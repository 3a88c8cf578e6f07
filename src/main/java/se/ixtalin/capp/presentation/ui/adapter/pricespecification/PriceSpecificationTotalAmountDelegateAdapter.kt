/*
 * Draws the total amount line of a price specification with its own layout, passing that layout
 * and 39 to the base delegate.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationTotalAmountItemViewModel

class PriceSpecificationTotalAmountDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationItem>(
        R.layout.tc_price_specification_total_amount_item, 39) {
    /**
     * The delegate claims only PriceSpecificationTotalAmountItemViewModel instances, and any other
     * item returns false.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationTotalAmountItemViewModel
}
