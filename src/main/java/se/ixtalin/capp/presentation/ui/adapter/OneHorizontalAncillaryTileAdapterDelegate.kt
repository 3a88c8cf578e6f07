/*
 * Binds a OneHorizontalAncillaryTileViewModel to the tc_ancillaries_one_horizontal_tile layout and
 * tells list diffing how to match and compare these tiles.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.OneHorizontalAncillaryTileViewModel

class OneHorizontalAncillaryTileAdapterDelegate : DataBindingAdapterDelegate<DisposableViewModel>(R.layout.tc_ancillaries_one_horizontal_tile, 39)
{
    override fun isForViewType(item: Any) = (item is OneHorizontalAncillaryTileViewModel)

    /**
     * Tiles count as the same item when both are this type and their titles are equal. Two
     * different tiles with one title would be treated as one, and a pair with any other type is
     * never matched.
     */
    override fun areItemsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
        oldItem is OneHorizontalAncillaryTileViewModel && newItem is OneHorizontalAncillaryTileViewModel &&
                oldItem.tile.title == newItem.tile.title

    /**
     * Content equality is left to the tile's own areContentsTheSame. A pair that is not both of
     * this type returns false, so it is always treated as changed.
     */
    override fun areContentsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
        oldItem is OneHorizontalAncillaryTileViewModel && newItem is OneHorizontalAncillaryTileViewModel &&
                oldItem.tile.areContentsTheSame(newItem.tile)
}
