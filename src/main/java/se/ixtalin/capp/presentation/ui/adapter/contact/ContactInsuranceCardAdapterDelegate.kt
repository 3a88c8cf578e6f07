/*
 * Renders insurance contact cards with the insurance layout, claiming only
 * ContactInsuranceCardViewModel items from a list typed as generic CardViewModel entries.
 */
package se.ixtalin.capp.presentation.ui.adapter.contact

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.BaseCardAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactInsuranceCardViewModel

class ContactInsuranceCardAdapterDelegate :
    BaseCardAdapterDelegate<CardViewModel>(R.layout.tc_card_contact_insurance, 39) {
    /**
     * Because this is an is-check, subclasses match too, and every other item gets false.
     */
    override fun isForViewType(item: Any): Boolean = item is ContactInsuranceCardViewModel
}
