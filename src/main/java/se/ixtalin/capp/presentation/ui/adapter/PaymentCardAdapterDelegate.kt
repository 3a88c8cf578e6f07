/*
 * Lets the card delegate base render a PaymentCardViewModel with the tc_card_payment layout, and
 * only that card type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class PaymentCardAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.tc_card_payment, 39)
{
    /**
     * Any other item returns false, so this delegate never takes it.
     */
    override fun isForViewType(item: Any) = (item is PaymentCardViewModel)
}
