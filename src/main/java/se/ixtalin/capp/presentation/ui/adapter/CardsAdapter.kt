/*
 * Diffing data-binding adapter for card models, with its delegates supplied through the injected
 * manager.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class CardsAdapter(
    delegatesManager: AdapterDelegatesManager<CardViewModel, DataBindingViewHolder>
) : AsyncDiffDataBindingAdapter<CardViewModel>(
    delegatesManager
)
