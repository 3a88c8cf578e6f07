/*
 * Binds the three-tile ancillary layout with one tall tile on the left to
 * ThreeLeftHighAncillaryTileViewModel items. The two comparison methods give false when either
 * item is of another type. An item's identity is its three tile titles. Its content is checked
 * tile by tile through each tile's own comparison.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeLeftHighAncillaryTileViewModel

// 39 is the data binding variable id the card model is bound to
class ThreeLeftHighAncillaryTilesAdapterDelegate :
	DataBindingAdapterDelegate<DisposableViewModel>(R.layout.tc_ancillaries_three_left_high_tiles, 39) {
	
	override fun isForViewType(item: Any): Boolean = item is ThreeLeftHighAncillaryTileViewModel
	
	/**
	 * Same left, top-right and bottom-right titles mean the same item, even if a tile's other data
	 * changed.
	 */
	override fun areItemsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
		(oldItem is ThreeLeftHighAncillaryTileViewModel)
			&& (newItem is ThreeLeftHighAncillaryTileViewModel)
			&& (oldItem.leftTile.title == newItem.leftTile.title)
			&& (oldItem.rightTopTile.title == newItem.rightTopTile.title)
			&& (oldItem.rightBottomTile.title == newItem.rightBottomTile.title)
	
	/**
	 * All three tiles must report equal contents; one differing tile makes the whole item differ.
	 */
	override fun areContentsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
		(oldItem is ThreeLeftHighAncillaryTileViewModel)
			&& (newItem is ThreeLeftHighAncillaryTileViewModel)
			&& oldItem.leftTile.areContentsTheSame(newItem.leftTile)
			&& oldItem.rightTopTile.areContentsTheSame(newItem.rightTopTile)
			&& oldItem.rightBottomTile.areContentsTheSame(newItem.rightBottomTile)
}
