/*
 * Backs one contact row in the card's list. It exposes the opening hours with their visibility and
 * builds the row's text. It replaces the placeholder in the item's template with a styled,
 * underlined, clickable link that reports the whole item back to the owning card.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.contact

import android.content.Context
import android.view.View
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.booking.contact.ContactDestinationItem
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.util.SpannableUtil

class ContactDestinationItemViewModel(
    private val item: ContactDestinationItem,
    private val onValueClicked: (ContactDestinationItem) -> Unit
) : DisposableViewModel() {

    companion object {
        private const val placeholder = "{{value}}"
    }

    val hours: String? = item.hours
    /**
     * Both null and empty hours hide the hours view.
     */
    val hoursVisibility: Int = if (!hours.isNullOrEmpty()) View.VISIBLE else View.GONE

    fun getStyledContactItemText(context: Context): CharSequence =
        SpannableUtil.applyStyleToString(
            context,
            R.style.TextLink_Ocean_Underline,
            item.templatedText,
            placeholder,
            item.linkText ?: item.value
        ) {
            onValueClicked(item)
        }
}
