/*
 * Analytics event fields as received in a response.
 */
package se.ixtalin.capp.data.api.booking.entity.response.analytics

data class AnalyticsEntity(
    val action: String,
    val category: String,
    val label: String
)
