/*
 * Draws PDF ticket entries of a price specification with the booking document item layout, typed
 * on PriceSpecificationItem like the row and summary delegates.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPdfTicketItemViewModel

class PriceSpecificationPdfTicketItemDelegateAdapter :
    DataBindingAdapterDelegate<PriceSpecificationItem>(
        R.layout.tc_price_specification_booking_document_item, 39) {
    /**
     * Other PriceSpecificationItem kinds return false here, so they are left to other delegates
     * for this layout choice.
     */
    override fun isForViewType(item: Any) = item is PriceSpecificationPdfTicketItemViewModel
}
