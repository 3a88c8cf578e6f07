/*
 * Maps layout strings to the four tile layouts.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

enum class AncillaryType(val type: String) {
    ONE_HORIZONTAL("1-horizontal"),
    TWO_HORIZONTAL("2-horizontal"),
    THREE_RIGHT_HIGH("3-right-high"),
    THREE_LEFT_HIGH("3-left-high");

    companion object {
        /**
         * Case-sensitive exact match, with null for unknown strings; for example, "3-left-high"
         * gives THREE_LEFT_HIGH.
         */
        fun from(type: String): AncillaryType? = values().firstOrNull { it.type == type }
    }
}
