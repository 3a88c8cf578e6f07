/*
 * Maps raw transfer method strings, such as from a backend, onto enum cases.
 */
package travel.nltg.shared.feature.booking

enum class TransferMethod(val rawValue: String) {
    Bus("bus"),
    MiniTaxi("mini-taxi"),
    LargeTaxi("large-taxi");

    companion object {
        fun fromRawValue(rawValue: String?): TransferMethod {
            // Null or unmatched strings fall back to Bus instead of failing.
            return entries.firstOrNull { it.rawValue == rawValue } ?: Bus
        }
    }
}
