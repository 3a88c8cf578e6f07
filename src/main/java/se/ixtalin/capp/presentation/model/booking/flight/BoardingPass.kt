/*
 * Carries one boarding pass's details so Android can pass them between components in a Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so the two must change together. The CREATOR companion rebuilds instances
 * through that constructor.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BoardingPass(
    val boardingTime: Date,
    val flight: String,
    val gate: String?,
    val priority: Boolean,
    val priorityNumber: String?,
    val seat: String,
    val sequenceNumber: String?,
    val tsaPre: Boolean,
    val barcodeImage: String
) : Parcelable {
    /**
     * Non-null strings are asserted with !!, so a parcel that lacks them throws instead of
     * yielding null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(boardingTime)
            writeString(flight)
            writeString(gate)
            // Booleans travel as ints, with 1 for true and 0 for false. When reading, any non-zero
            // value counts as true.
            writeInt(if (priority) 1 else 0)
            writeString(priorityNumber)
            writeString(seat)
            writeString(sequenceNumber)
            writeInt(if (tsaPre) 1 else 0)
            writeString(barcodeImage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardingPass> {
        override fun createFromParcel(parcel: Parcel): BoardingPass {
            return BoardingPass(parcel)
        }

        override fun newArray(size: Int): Array<BoardingPass?> {
            return arrayOfNulls(size)
        }
    }
}
