/*
 * Parcels a list of passenger boarding passes, a check-in flag, an optional carrier image link and
 * an optional date. writeToParcel writes a count and then each pass, and createFromParcel reads
 * that count to rebuild the list before the remaining fields.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class BoardingPasses(
    val passengers: List<PassengerBoardingPass>,
    val allPassengersCheckedIn: Boolean,
    val carrierImageHref: String?,
    val hideDateTime: Date?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoardingPasses> {
        override fun createFromParcel(parcel: Parcel): BoardingPasses {
            val passengers: MutableList<PassengerBoardingPass> = mutableListOf()
            (1..parcel.readInt()).forEach { _ ->
                passengers.add(parcelableCreator<PassengerBoardingPass>().createFromParcel(parcel))
            }

            return BoardingPasses(
                passengers,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<BoardingPasses?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(parcel, flags) }
        // The boolean is written as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (this.allPassengersCheckedIn) 1 else 0)
        parcel.writeString(this.carrierImageHref)
        parcel.writeSerializable(this.hideDateTime)
    }
}
