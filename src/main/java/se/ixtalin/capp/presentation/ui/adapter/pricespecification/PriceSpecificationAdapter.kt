/*
 * A price specification list adapter with no body, so all of its behaviour comes from
 * AsyncDiffDataBindingAdapter and the delegates held by the given manager.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.presentation.ui.adapter.AdapterDelegatesManager
import se.ixtalin.capp.presentation.ui.adapter.AsyncDiffDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.DataBindingViewHolder
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem

/**
 * The manager's delegates pick the layout for each PriceSpecificationItem, so per-type handling
 * lives in them and not in this class.
 */
class PriceSpecificationAdapter(
    manager: AdapterDelegatesManager<PriceSpecificationItem, DataBindingViewHolder>
) : AsyncDiffDataBindingAdapter<PriceSpecificationItem>(manager)
