/*
 * Lets the card delegate base render an ExcursionsLinkViewModel with the nltg_card_excursionslink
 * layout, and only that card type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.ExcursionsLinkViewModel

class ExcursionsLinkAdapterDelegate : BaseCardAdapterDelegate<CardViewModel>(R.layout.nltg_card_excursionslink, 39)
{
    /**
     * Any other item returns false, so this delegate never takes it.
     */
    override fun isForViewType(item: Any) = (item is ExcursionsLinkViewModel)
}
