/*
 * Holds the localized labels a boarding pass screen shows and carries them across Android Parcels.
 * writeToParcel writes each field as a string in declaration order. CREATOR.createFromParcel reads
 * them back in that same order, so both lists must change together whenever a field is added or
 * reordered.
 */
package se.ixtalin.capp.domain.model.booking.flight

import android.os.Parcel
import android.os.Parcelable

data class BoardingPassLocalizations(
        val title: String,
        val seatText: String,
        val gateText: String,
        val priorityPrefix: String,
        val prioText: String,
        val seqPrefix: String,
        val classText: String,
        val checkInText: String,
        val tapHereText: String,
        val dateText: String,
        val departText: String,
        val durationText: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The trailing Unit makes the with block return Unit, which matches the return type
     * writeToParcel declares.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(seatText)
        writeString(gateText)
        writeString(priorityPrefix)
        writeString(prioText)
        writeString(seqPrefix)
        writeString(classText)
        writeString(checkInText)
        writeString(tapHereText)
        writeString(dateText)
        writeString(departText)
        writeString(durationText)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<BoardingPassLocalizations> {
        override fun createFromParcel(parcel: Parcel): BoardingPassLocalizations {
            // Each readString is asserted non-null because every field is non-nullable, so a null
            // read throws NullPointerException here.
            return BoardingPassLocalizations(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BoardingPassLocalizations?> {
            return arrayOfNulls(size)
        }
    }
}
