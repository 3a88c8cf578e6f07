/*
 * A data-binding list adapter for DetailsViewModel items, with all of its behaviour taken from
 * BaseDataBindingAdapter.
 */
package se.ixtalin.capp.presentation.ui.adapter.details

import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.viewmodel.details.DetailsViewModel

class DetailsAdapter : BaseDataBindingAdapter<DetailsViewModel>()
