/*
 * Common base type for price specification list entries; it adds no members beyond
 * DisposableViewModel.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel

abstract class PriceSpecificationItem : DisposableViewModel() {}
