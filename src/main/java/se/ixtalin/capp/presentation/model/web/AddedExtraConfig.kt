/*
 * Parcelable value holding a message key, an optional button key and a boolean flag.
 */
package se.ixtalin.capp.presentation.model.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddedExtraConfig(val messageKey: String, val buttonKey: String?, val immediatePayment: Boolean) : Parcelable
