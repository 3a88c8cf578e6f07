/*
 * Maps raw transfer type strings onto enum cases.
 */
package travel.nltg.shared.feature.booking

enum class TransferType(val rawValue: String) {
    Public("public"),
    Private("private");

    companion object {
        fun fromRawValue(rawValue: String?): TransferType {
            // Null or unmatched strings fall back to Public.
            return entries.firstOrNull { it.rawValue == rawValue } ?: Public
        }
    }
}
