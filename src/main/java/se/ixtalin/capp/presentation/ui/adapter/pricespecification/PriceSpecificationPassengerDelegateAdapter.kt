/*
 * Binds passenger entries of a price specification to the section passenger item layout, together
 * with 39.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPassengerViewModel

/**
 * Typed on PriceSpecificationPassengerViewModel itself, unlike most sibling delegates, which are
 * typed on PriceSpecificationItem.
 */
class PriceSpecificationPassengerDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationPassengerViewModel>(
        R.layout.tc_price_specification_section_passenger_item, 39) {
    /**
     * The return type is inferred as Boolean from the is-check.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationPassengerViewModel
}
