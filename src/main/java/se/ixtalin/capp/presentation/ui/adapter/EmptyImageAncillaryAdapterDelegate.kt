/*
 * Lets the data-binding delegate base render an EmptyImageAncillaryTileViewModel with the
 * tc_ancillaries_empty_image layout, and only items of that type.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.EmptyImageAncillaryTileViewModel

class EmptyImageAncillaryAdapterDelegate : DataBindingAdapterDelegate<DisposableViewModel>(R.layout.tc_ancillaries_empty_image, 39)
{
    /**
     * The check is by runtime type, so subclasses of EmptyImageAncillaryTileViewModel also match.
     */
    override fun isForViewType(item: Any) = (item is EmptyImageAncillaryTileViewModel)
}
