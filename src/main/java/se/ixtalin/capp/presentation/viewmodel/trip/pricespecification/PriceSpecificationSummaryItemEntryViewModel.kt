/*
 * Backs one booking summary entry: a text, optionally with styled highlight spans, and an icon
 * decoded from base64 in the background. The icon LiveData starts with no value. It later receives
 * a bitmap, or null when the entry has no icon data, once decoding finishes.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import se.ixtalin.capp.presentation.common.extensions.base64ToBitmap
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationBookingInfo
import se.ixtalin.capp.util.SpannableUtil

class PriceSpecificationSummaryItemEntryViewModel(private val summary: PriceSpecificationBookingInfo) : PriceSpecificationItem() {

    val summaryIcon: LiveData<Bitmap?>

    /**
     * Each highlight restyles its key in place on one shared builder, so later highlights apply on
     * top of the earlier spans; without highlights the plain text is returned.
     */
    fun getDetails(context: Context): CharSequence =
        if (summary.highlights.isNotEmpty()) {
            val spanned = SpannableStringBuilder(summary.highlightedText)
            summary.highlights.forEach {
                SpannableUtil.applyStyleToString(
                    context, it.style, spanned, it.key,
                    it.text, true, null
                )
            }
            spanned
        } else {
            summary.text
        }

    init {
        val summaryBitmap = MutableLiveData<Bitmap?>()
        // Decoding runs off the main thread, which is why postValue is used; the job is tied to
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = summary.iconBase64?.let { base64ToBitmap(it) }
            summaryBitmap.postValue(bitmap)
        }
        summaryIcon = summaryBitmap
    }
}
