package travel.nltg.shared.feature.promotion

import travel.nltg.shared.feature.Color

/**
 * One text tape drawn over an advanced promotion's image.
 */
data class Tape(
    val text: String,
    val textColor: Color,
    val backgroundColor: Color,
)
