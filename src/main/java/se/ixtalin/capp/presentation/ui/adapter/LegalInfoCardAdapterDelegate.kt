/*
 * Lets the card delegate base render a LegalInfoCardViewModel with the tc_card_legal_info layout,
 * and only that card type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.LegalInfoCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class LegalInfoCardAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.tc_card_legal_info, 39)
{
    /**
     * Any other item returns false, so this delegate never takes it.
     */
    override fun isForViewType(item: Any) = (item is LegalInfoCardViewModel)
}
