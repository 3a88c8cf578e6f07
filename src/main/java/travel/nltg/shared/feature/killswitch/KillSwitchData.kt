/*
 * Serializable wrapper holding the kill switch popups decoded from responses.
 */
package travel.nltg.shared.feature.killswitch

import kotlinx.serialization.Serializable

@Serializable
data class KillSwitchData(val killSwitch: List<KillSwitchPopup>)
