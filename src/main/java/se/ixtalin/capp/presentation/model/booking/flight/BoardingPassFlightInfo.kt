/*
 * Holds a flight summary (start date and time, duration, start and end locations with airport
 * codes, flight number and seats) and makes it Parcelable. writeToParcel writes the nine strings
 * in declaration order, and the Parcel constructor reads them in exactly that order, so adding or
 * reordering a field means editing both. CREATOR rebuilds instances through that constructor.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable

data class BoardingPassFlightInfo(
    val flightStartDate: String,
    val flightStartTime: String,
    val flightDuration: String,
    val startLocation: String?,
    val startAirportCode: String?,
    val endLocation: String?,
    val endAirportCode: String?,
    val flightNumber: String,
    val seats: String?,
) : Parcelable {
    /**
     * The first three fields and flightNumber are asserted non-null. The nullable location,
     * airport-code and seat fields may read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(flightStartDate)
        dest.writeString(flightStartTime)
        dest.writeString(flightDuration)
        dest.writeString(startLocation)
        dest.writeString(startAirportCode)
        dest.writeString(endLocation)
        dest.writeString(endAirportCode)
        dest.writeString(flightNumber)
        dest.writeString(seats)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<BoardingPassFlightInfo> {
        override fun createFromParcel(parcel: Parcel): BoardingPassFlightInfo {
            return BoardingPassFlightInfo(parcel)
        }

        override fun newArray(size: Int): Array<BoardingPassFlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
