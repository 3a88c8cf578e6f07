/*
 * Gson target for the booking-updated payload; every field may be null.
 */
package se.ixtalin.capp.push.models

data class PushUpdatedBookingMessageModel(
    val bookingNumber: String?,
    val updateReason: String?,
    val url: String?
)
