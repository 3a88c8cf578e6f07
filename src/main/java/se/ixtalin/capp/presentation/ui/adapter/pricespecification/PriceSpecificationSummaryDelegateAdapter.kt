/*
 * Gives the summary block of a price specification the summary item layout, typed on the shared
 * PriceSpecificationItem.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemViewModel

class PriceSpecificationSummaryDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationItem>(
        R.layout.tc_price_specification_summary_item, 39) {
    /**
     * This matches PriceSpecificationSummaryItemViewModel only, and its entries are a separate
     * type with a separate delegate.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationSummaryItemViewModel
}
