/*
 * Parcelable holder for a single URL string, so it can be placed in a Bundle.
 */
package se.ixtalin.capp.presentation.model.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReloadBookingConfig(val url: String) : Parcelable
