/*
 * Wraps one DetailsItem for a details screen. It exposes the item as LiveData and decodes its
 * base64 icon on the IO dispatcher into a separate LiveData. It also builds the display text:
 * styled highlighted text when highlights exist, otherwise the plain description.
 */
package se.ixtalin.capp.presentation.viewmodel.details

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.ixtalin.capp.presentation.common.extensions.base64ToBitmap
import se.ixtalin.capp.presentation.model.details.DetailsItem
import se.ixtalin.capp.presentation.model.details.ItemHighlights
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.util.SpannableUtil

class DetailsViewModel(
    private val detail: DetailsItem
) : DisposableViewModel() {

    val details: LiveData<DetailsItem> = MutableLiveData(detail)
    val detailsIcon: LiveData<Bitmap?>

    init {
        val detailsIconBitmap = MutableLiveData<Bitmap?>()
        // Decode the base64 icon off the main thread
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; an item with no icon posts
            // null.
            detailsIconBitmap.postValue(detail.icon?.let { base64ToBitmap(it) })
        }
        detailsIcon = detailsIconBitmap
    }

    /**
     * A Context is needed so SpannableUtil can resolve each highlight's style; every call builds a
     * fresh builder.
     */
    fun getDetails(context: Context): CharSequence {
        // With an empty highlight list, highlightedText is ignored and the description is returned
        // unchanged.
        return if (detail.highlights.isNotEmpty()) {
            val sb = SpannableStringBuilder(detail.highlightedText)
            // Each highlight applies its style to the same builder in place, so all styles end up
            // in one string.
            detail.highlights.forEach { highlights: ItemHighlights ->
                SpannableUtil.applyStyleToString(context, highlights.style, sb, highlights.key, highlights.text, true, null)
            }
            sb
        } else detail.description
    }
}
