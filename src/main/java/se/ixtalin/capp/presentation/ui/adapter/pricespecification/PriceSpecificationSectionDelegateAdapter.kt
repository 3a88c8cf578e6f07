package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSectionViewModel

class PriceSpecificationSectionDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationSectionViewModel>(
        R.layout.tc_price_specification_section_item, 39) {
    /**
     * Returns true only for section items, so it claims only the items it can bind.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationSectionViewModel
}
