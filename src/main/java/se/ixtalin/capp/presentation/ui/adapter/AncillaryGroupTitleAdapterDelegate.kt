/*
 * Renders group title rows through data binding, passing 39 as the binding variable id. Rows are
 * compared by id for identity and by title for content.
 */
package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.ancillaries.AncillaryGroupTitleViewModel

class AncillaryGroupTitleAdapterDelegate : DataBindingAdapterDelegate<DisposableViewModel>(
        R.layout.tc_ancillary_group_title_item,
        39
) {
    override fun isForViewType(item: Any): Boolean = item is AncillaryGroupTitleViewModel

    override fun areItemsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean {
        return if (oldItem !is AncillaryGroupTitleViewModel || newItem !is AncillaryGroupTitleViewModel) {
            false
        } else {
            oldItem.id == newItem.id
        }
    }

    /**
     * The unchecked casts rely on DiffUtil calling this only after areItemsTheSame returned true,
     * which requires both items to be group titles.
     */
    override fun areContentsTheSame(oldItem: DisposableViewModel, newItem: DisposableViewModel): Boolean {
        return (oldItem as AncillaryGroupTitleViewModel).title == (newItem as AncillaryGroupTitleViewModel).title
    }
}
