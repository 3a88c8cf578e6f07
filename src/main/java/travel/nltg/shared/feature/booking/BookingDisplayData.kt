/*
 * Groups four nullable strings for a booking: title, subtitle, location title and image URL.
 */
package travel.nltg.shared.feature.booking

data class BookingDisplayData(
    val title: String?,
    val displayImageURL: String?,
    val locationTitle: String?,
    val subtitle: String?
)
