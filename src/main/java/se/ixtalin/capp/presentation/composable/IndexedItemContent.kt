/*
 * Draws the input for one form row by reading the item at the given index and choosing an input by
 * its key. Gender and date of birth get dedicated pickers, and any other key falls back to a row
 * using the item's keyboard type. Every input reports edits through the shared onValueChange
 * together with the row index.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileStrings
import se.ixtalin.capp.presentation.viewmodel.myProfile.FormItem
import se.ixtalin.capp.presentation.viewmodel.myProfile.ItemKey

/**
 * Renders the input for the indexed [FormItem], chosen by its [FormItem.key].
 */
class IndexedItemContent(private val items: List<FormItem>, private val onValueChange: (Int, String) -> Unit, private val strings: EditProfileStrings, private val context: Context) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when (item.key) {
            ItemKey.GENDER -> GenderSelector(index, item, onValueChange, strings.gender)
            ItemKey.DATE_OF_BIRTH -> DateOfBirthPicker(index, item, context, onValueChange)
            // When strings.countryList is null, this row renders nothing at all.
            ItemKey.COUNTRY -> strings.countryList?.let { countries ->
                CountrySelector(index, item, onValueChange, countries)
            }
            else -> FormItemRow(index, item, item.keyboardType, onValueChange)
        }
    }
}
