/*
 * Moves two strings and a timeout across parcel boundaries. writeToParcel and CREATOR use one
 * fixed field order.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable

data class BoardingPassWaitingConfig(
    val fragment: String,
    val host: String,
    val waitingTimeout: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoardingPassWaitingConfig> {
        /**
         * Reads mirror writeToParcel: fragment, host, then waitingTimeout. A null string in the
         * parcel makes the non-null assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): BoardingPassWaitingConfig {
            return BoardingPassWaitingConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BoardingPassWaitingConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fragment)
        parcel.writeString(host)
        parcel.writeInt(waitingTimeout)
    }
}
