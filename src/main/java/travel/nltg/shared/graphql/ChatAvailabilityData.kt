/*
 * Holds an availability flag plus an optional header and body, either of which may be null.
 */
package travel.nltg.shared.graphql

data class ChatAvailabilityData(
    val available: Boolean,
    val header: String?,
    val body: String?
)
