/*
 * Plain data holder pairing a screen tag with an optional reservation code; it is not Parcelable.
 */
package se.ixtalin.capp.presentation.model.web

data class AnalyticsConfig(val screenTag: String,
                           val reservationCode: String?) {
}
