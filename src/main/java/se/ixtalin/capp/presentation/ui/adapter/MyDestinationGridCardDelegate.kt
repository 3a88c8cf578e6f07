/*
 * Draws a MyDestinationGridViewModel with the Compose MyDestinationGrid instead of an XML layout;
 * the claim check and the drawing both rest on isForViewType.
 */
package se.ixtalin.capp.presentation.ui.adapter

import androidx.compose.runtime.Composable
import se.ixtalin.capp.presentation.composable.MyDestinationGrid
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.mydestinationgrid.MyDestinationGridViewModel

class MyDestinationGridCardDelegate : ComposableCardDelegate<CardViewModel>() {
    override fun isForViewType(item: Any) = (item is MyDestinationGridViewModel)

    @Composable
    override fun Content(viewModel: CardViewModel) {
        // This guard keeps the cast below from throwing: a CardViewModel of any other type draws
        // nothing here.
        if (isForViewType(viewModel)) {
            MyDestinationGrid(viewModel as MyDestinationGridViewModel)
        }
    }
}
