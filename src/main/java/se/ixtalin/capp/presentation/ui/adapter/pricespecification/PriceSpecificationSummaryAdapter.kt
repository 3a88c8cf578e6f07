/*
 * A price specification summary list built on BaseDataBindingAdapter, with no added behaviour of
 * its own.
 */
package se.ixtalin.capp.presentation.ui.adapter.pricespecification

import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationItem

class PriceSpecificationSummaryAdapter : BaseDataBindingAdapter<PriceSpecificationItem>()
