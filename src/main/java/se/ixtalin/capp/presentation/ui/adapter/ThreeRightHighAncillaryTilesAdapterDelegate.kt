/*
 * Binds the three-tile ancillary layout with one tall tile on the right to
 * ThreeRightHighAncillaryTileViewModel items. The two comparison methods give false when either
 * item is of another type. Identity comes from the three tile titles. Content comes from each
 * tile's own comparison.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeRightHighAncillaryTileViewModel

// 39 is the data binding variable id the card model is bound to
class ThreeRightHighAncillaryTilesAdapterDelegate :
	DataBindingAdapterDelegate<DisposableViewModel>(R.layout.tc_ancillaries_three_right_high_tiles, 39) {
	
	override fun isForViewType(item: Any): Boolean = item is ThreeRightHighAncillaryTileViewModel
	
	/**
	 * Titles of top-left, bottom-left and right tiles must all match for the same item.
	 */
	override fun areItemsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
		(oldItem is ThreeRightHighAncillaryTileViewModel)
			&& (newItem is ThreeRightHighAncillaryTileViewModel)
			&& (oldItem.leftTopTile.title == newItem.leftTopTile.title)
			&& (oldItem.leftBottomTile.title == newItem.leftBottomTile.title)
			&& (oldItem.rightTile.title == newItem.rightTile.title)
	
	/**
	 * Any single tile reporting changed contents makes the whole item count as changed.
	 */
	override fun areContentsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean =
		(oldItem is ThreeRightHighAncillaryTileViewModel)
			&& (newItem is ThreeRightHighAncillaryTileViewModel)
			&& oldItem.leftTopTile.areContentsTheSame(newItem.leftTopTile)
			&& oldItem.leftBottomTile.areContentsTheSame(newItem.leftBottomTile)
			&& oldItem.rightTile.areContentsTheSame(newItem.rightTile)
}
