/*
 * Parcelable group of a reservation code, overlay host and fragment strings, an integer timeout
 * and an analytics label.
 */
package se.ixtalin.capp.presentation.model.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewCheckInBoardingPassConfig(
    val reservationCode: String,
    val overlayHost: String,
    val overlayFragment: String,
    val overlayTimeout: Int,
    val analyticsLabel: String
) : Parcelable
