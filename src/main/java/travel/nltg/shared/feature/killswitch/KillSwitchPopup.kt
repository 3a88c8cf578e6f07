/*
 * Holds one popup's texts, update URL and blocker flag as a kotlinx serialization model.
 */
package travel.nltg.shared.feature.killswitch

import kotlinx.serialization.Serializable

/**
 * When blocker is absent from decoded input, it takes the default false.
 */
@Serializable
data class KillSwitchPopup(
    val id: String,
    val header: String,
    val popupText: String,
    val dismissButtonText: String,
    val updateButtonText: String,
    val updateUrl: String,
    val blocker: Boolean = false
)
