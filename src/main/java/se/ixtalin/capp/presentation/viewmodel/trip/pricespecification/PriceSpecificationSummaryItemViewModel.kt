/*
 * Turns a list of booking infos into summary entry view models and loads them into one
 * delegate-based summary adapter, which is created once at construction.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationBookingInfo
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationSummaryAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationSummaryItemDelegateAdapter

class PriceSpecificationSummaryItemViewModel(summaryItems: List<PriceSpecificationBookingInfo>) : PriceSpecificationItem() {
    val adapter = PriceSpecificationSummaryAdapter().apply {
        addDelegate(PriceSpecificationSummaryItemDelegateAdapter())
        setItems(summaryItems.map { PriceSpecificationSummaryItemEntryViewModel(it) })
    }
}
