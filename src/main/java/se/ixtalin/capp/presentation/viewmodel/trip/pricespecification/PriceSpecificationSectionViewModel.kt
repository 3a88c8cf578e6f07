/*
 * Presents one section of a price row: an optional title, a list of passenger lines bound through
 * its own adapter, and an optional edit text with an inline link. The parent row creates these
 * view models and passes in the click callback, which getLinkText wires to the link span.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import android.content.Context
import android.view.View

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationSection
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationPassengerDelegateAdapter
import se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.util.SpannableUtil

class PriceSpecificationSectionViewModel(
    private val section: PriceSpecificationSection,
    private val onPriceSpecificationSectionClick: (PriceSpecificationSection) -> Unit
) : DisposableViewModel() {
    /**
     * A blank or null title hides the title view and binds as empty text.
     */
    val sectionTitleVisibility = if (section.title.isNullOrBlank().not()) View.VISIBLE else View.GONE
    val sectionTitle: String = section.title ?: emptyString()

    private val passengers = section.passenger
        .map { PriceSpecificationPassengerViewModel(it) }

    /**
     * Shown when either edit text exists, even if no link target is set.
     */
    fun editLinkVisibility() = if (section.editText != null || section.editLinkText != null) View.VISIBLE else View.GONE

    val passengerAdapter = BaseDataBindingAdapter(passengers)
        .apply { addDelegate(PriceSpecificationPassengerDelegateAdapter()) }

    /**
     * Uses editText, or editLinkText when editText is null, as the template and replaces
     * "{{editLink}}" with editLinkText. The underlined link style and a working click need
     * editLink; without it the text is styled as body text and the click does nothing. A null
     * styling result becomes empty text.
     */
    fun getLinkText(context: Context): CharSequence =
        (section.editText ?: section.editLinkText).let {
            val editLinkText = section.editLinkText ?: emptyString()
            val editLinkStyle = if (section.editLink != null) R.style.TextLink_Ocean_Underline else R.style.BodyText_Blackl1_Regular
            SpannableUtil.applyStyleToString(
                context, editLinkStyle, it, "{{editLink}}", editLinkText
            ) {
                section
                    .takeIf { section.editLink != null }
                    ?.let { safeSection ->
                        onPriceSpecificationSectionClick(safeSection)
            } } ?: emptyString()
    }

    val itemDecoration = MarginItemDecoration(R.dimen.tc_offset_material_small)

}
