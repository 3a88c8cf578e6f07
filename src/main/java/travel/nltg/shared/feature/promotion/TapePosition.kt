package travel.nltg.shared.feature.promotion

/**
 * Where the tapes sit on an advanced promotion; the backend's value is matched by name.
 */
enum class TapePosition {
    LEFT,
    CENTER,
    RIGHT;

    companion object {
        /** A missing or unknown value places the tapes at the left. */
        fun fromString(value: String?): TapePosition =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: LEFT
    }
}
