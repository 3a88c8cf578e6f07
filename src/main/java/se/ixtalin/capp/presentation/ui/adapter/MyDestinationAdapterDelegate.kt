/*
 * Lets the card delegate base render a MyDestinationViewModel with the nltg_card_mydestination
 * layout, and only that card type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.MyDestinationViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class MyDestinationAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.nltg_card_mydestination, 39) {
    /**
     * Any other item returns false, so this delegate never takes it.
     */
    override fun isForViewType(item: Any) = (item is MyDestinationViewModel)
}
