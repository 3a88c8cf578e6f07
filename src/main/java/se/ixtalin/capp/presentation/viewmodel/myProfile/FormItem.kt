/*
 * Holds one text input's state: its ItemKey, editable value and error fields, hint and keyboard
 * type.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import androidx.compose.ui.text.input.KeyboardType

data class FormItem (
    val key: ItemKey,
    var value: String,
    val hint: String,
    val keyboardType: KeyboardType,
    var errorText: String = "",
    var hasError: Boolean = false,
    var isValid: Boolean? = false
)
