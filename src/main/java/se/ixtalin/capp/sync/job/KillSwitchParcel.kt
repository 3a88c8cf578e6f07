/*
 * Copies the kill-switch popups from the shared KillSwitchData into a Parcelable data class, so
 * the list can travel in Android parcels.
 */
package se.ixtalin.capp.sync.job

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import travel.nltg.shared.feature.killswitch.KillSwitchData

@Parcelize
data class KillSwitchParcel(val list: List<Popup>) : Parcelable {

    companion object {
        /**
         * Maps each entry of data.killSwitch to a Popup one-to-one and in the same order, so an
         * empty source gives an empty parcel.
         */
        fun fromKillSwitchData(data: KillSwitchData): KillSwitchParcel {
            return KillSwitchParcel(data.killSwitch.map {
                Popup(
                    it.id,
                    it.header,
                    it.popupText,
                    it.dismissButtonText,
                    it.updateButtonText,
                    it.updateUrl,
                    it.blocker,
                )
            })
        }
    }

    @Parcelize
    data class Popup(
        val id: String,
        val header: String,
        val popupText: String,
        val dismissButtonText: String,
        val updateButtonText: String,
        val updateUrl: String,
        val blocker: Boolean
    ) : Parcelable
}
