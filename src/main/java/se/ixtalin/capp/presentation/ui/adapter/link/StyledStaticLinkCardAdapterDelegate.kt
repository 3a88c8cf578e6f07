/*
 * Draws styled static link cards with Compose instead of a layout resource: isForViewType chooses
 * the items, and Content hands each chosen item to StyledStaticLink.
 */
package se.ixtalin.capp.presentation.ui.adapter.link

import androidx.compose.runtime.Composable

import se.ixtalin.capp.presentation.composable.StyledStaticLink
import se.ixtalin.capp.presentation.ui.adapter.ComposableCardDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.StyledStaticLinkCardViewModel

class StyledStaticLinkCardAdapterDelegate : ComposableCardDelegate<CardViewModel>() {
    /**
     * Content depends on this check, because it must only receive items accepted here.
     */
    override fun isForViewType(item: Any): Boolean = item is StyledStaticLinkCardViewModel

    @Composable
    override fun Content(viewModel: CardViewModel) {
        StyledStaticLink(viewModel as StyledStaticLinkCardViewModel)
    }
}
