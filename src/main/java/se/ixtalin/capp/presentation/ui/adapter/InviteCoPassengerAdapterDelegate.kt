/*
 * Lets the card delegate base render an InviteCoPassengerViewModel with the nltg_card_copassenger
 * layout, and only that card type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.InviteCoPassengerViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class InviteCoPassengerAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.nltg_card_copassenger, 39)
{
    /**
     * Any other item returns false, so this delegate never takes it.
     */
    override fun isForViewType(item: Any) = (item is InviteCoPassengerViewModel)
}
