/*
 * Shows static link cards with the static link layout, passing the layout and 39 to
 * BaseCardAdapterDelegate like the contact card delegates do.
 */
package se.ixtalin.capp.presentation.ui.adapter.link

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.adapter.BaseCardAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.StaticLinkCardViewModel

class StaticLinkCardAdapterDelegate :
    BaseCardAdapterDelegate<CardViewModel>(R.layout.tc_card_static_link, 39) {
    /**
     * Only StaticLinkCardViewModel instances and their subclasses match.
     */
    override fun isForViewType(item: Any): Boolean = item is StaticLinkCardViewModel
}
