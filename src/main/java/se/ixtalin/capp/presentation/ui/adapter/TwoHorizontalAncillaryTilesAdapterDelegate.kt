/*
 * Binds the two-side-by-side ancillary tile layout to TwoHorizontalAncillaryTileViewModel items.
 * Both comparison methods give false if either item is of another type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.TwoHorizontalAncillaryTileViewModel

// 39 is the data binding variable id the card model is bound to
class TwoHorizontalAncillaryTilesAdapterDelegate :
	DataBindingAdapterDelegate<DisposableViewModel>(R.layout.tc_ancillaries_two_horizontal_tiles, 39) {
	
	override fun isForViewType(item: Any): Boolean = item is TwoHorizontalAncillaryTileViewModel
	
	/**
	 * Only the left tile's title marks identity, so two items with equal left titles but different
	 * right tiles count as one item whose contents changed.
	 */
	override fun areItemsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
		(oldItem is TwoHorizontalAncillaryTileViewModel)
			&& (newItem is TwoHorizontalAncillaryTileViewModel)
			&& (oldItem.leftTile.title == newItem.leftTile.title)
	
	/**
	 * Unlike identity, content compares both tiles.
	 */
	override fun areContentsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
		(oldItem is TwoHorizontalAncillaryTileViewModel)
			&& (newItem is TwoHorizontalAncillaryTileViewModel)
			&& oldItem.leftTile.areContentsTheSame(newItem.leftTile)
			&& oldItem.rightTile.areContentsTheSame(newItem.rightTile)
}
