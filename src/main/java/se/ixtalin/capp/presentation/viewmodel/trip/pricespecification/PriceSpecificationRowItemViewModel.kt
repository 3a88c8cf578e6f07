/*
 * Drives one expandable price row. It exposes the title, the value and their text styles as
 * LiveData, and it builds a nested adapter of section view models for the row's details. A row
 * click calls toggle, which flips the expanded flag only when the row has sections and then
 * recomputes the title and value styles from the new state. The expandable layout reports its
 * progress through expansionListener, which turns the fraction into an arrow angle. Section link
 * clicks are passed unchanged to the callback given at construction.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationRow
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationSection
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationSectionDelegateAdapter
import se.ixtalin.capp.util.SpannableUtil
import se.ixtalin.capp.util.Util
import se.ixtalin.capp.widget.expand.ExpandableLayout

class PriceSpecificationRowItemViewModel(
    private val row: PriceSpecificationRow,
    private val sectionLinkClicked: (PriceSpecificationSection) -> Unit
) : PriceSpecificationItem() {

    private val _expanded : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts at 90 degrees, the angle updateArrow gives for a collapsed fraction of 0, which
     * matches the initial false expanded state.
     */
    private val _expandArrowRotation : MutableLiveData<Float> = MutableLiveData(90f)
    private val _currentStyle : MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = R.style.BodyText_Blackl1_Regular
    }
    private val _currentValueStyle : MutableLiveData<Int> = MutableLiveData<Int>().apply {
        // Discount rows, whose value begins with "-", use red text; the regular weight matches the
        // collapsed start.
        value = if (getIsDiscount()) R.style.BodyText_Red1_Regular else R.style.BodyText_Blackl1_Regular
    }
    val expanded: LiveData<Boolean> = _expanded
    /**
     * Computed once, because sections come from the constructor; rows without sections show no
     * arrow and never expand.
     */
    val expandArrowVisibility = if (hasDetails()) View.VISIBLE else View.GONE
    val expandArrowRotation: LiveData<Float> = _expandArrowRotation
    val currentStyle: LiveData<Int> = _currentStyle
    val currentValueStyle: LiveData<Int> = _currentValueStyle
    val rowTitle get() = row.title
    /**
     * A missing value becomes empty text, so such rows never count as discounts.
     */
    val rowValue get() = row.value ?: ""

    fun getIsDiscount() = rowValue.startsWith("-")

    val onClickedRow = View.OnClickListener {
        toggle()
    }

    val expansionListener = ExpandableLayout.OnExpansionUpdateListener { expansionFraction, _ ->
        updateArrow(expansionFraction)
    }

    val detailsAdapter = BaseDataBindingAdapter(
        row.sections.map { PriceSpecificationSectionViewModel(it, sectionLinkClicked) }
    ).apply { addDelegate(PriceSpecificationSectionDelegateAdapter()) }

    private fun toggle() {
        // Leaves the flag unchanged for rows without sections, so a click on them only reapplies
        // the regular styles.
        _expanded.value = _expanded.value?.let {
            if (hasDetails()) !it else it
        }
        // Must run after the flag update because both styles read the new state: expanded rows go
        // bold and collapsed rows go regular, with red kept for discounts.
        _currentStyle.value = if (isExpanded()) R.style.BodyText_Blackl1_Bold else R.style.BodyText_Blackl1_Regular
        _currentValueStyle.value = if (isExpanded()) (if (getIsDiscount()) R.style.BodyText_Red1_Bold else R.style.BodyText_Blackl1_Bold)
        else (if (getIsDiscount()) R.style.BodyText_Red1_Regular else R.style.BodyText_Blackl1_Regular)
    }

    // Rotates the arrow from 90 to -90 degrees as the section expands
    private fun updateArrow(expansionFraction: Float) {
        _expandArrowRotation.value = Util.map(expansionFraction, 0f, 1f, 90f, -90f)
    }

    private fun hasDetails() = row.sections.isNotEmpty()
    fun styleText(context: Context, text: String?, style: Int): CharSequence =
        SpannableUtil.applyStyleToString(
            context, style, text, text.orEmpty(), null
        )

    /**
     * An unset flag counts as collapsed.
     */
    private fun isExpanded() = _expanded.value ?: false

}
