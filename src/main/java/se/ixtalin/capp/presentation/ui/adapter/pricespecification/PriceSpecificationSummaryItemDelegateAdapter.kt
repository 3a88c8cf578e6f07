/*
 * Gives single summary entries the summary item entry layout, apart from the summary block that
 * contains them.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemEntryViewModel

class PriceSpecificationSummaryItemDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationItem>(
        R.layout.tc_price_specification_summary_item_entry, 39) {
    /**
     * Only PriceSpecificationSummaryItemEntryViewModel matches, so the summary block itself never
     * reaches this delegate.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationSummaryItemEntryViewModel
}
