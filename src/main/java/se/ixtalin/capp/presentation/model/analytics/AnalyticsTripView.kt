/*
 * Parcels trip-view analytics: writeToParcel writes tripCards, then tripTabName, then
 * tripTabOrder, and createFromParcel must read them in that same order or the fields shift.
 */
package se.ixtalin.capp.presentation.model.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * When tripTabOrder is omitted it defaults to -1, and that value passes through writeInt and
 * readInt unchanged.
 */
data class AnalyticsTripView(
    val tripCards: String,
    val tripTabName: String?,
    val tripTabOrder: Int = -1,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripCards)
        parcel.writeString(tripTabName)
        parcel.writeInt(tripTabOrder)
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsTripView> {
        /**
         * Only tripCards is forced non-null with !!, so a null tripTabName comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): AnalyticsTripView {
            return AnalyticsTripView(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AnalyticsTripView?> {
            return arrayOfNulls(size)
        }
    }
}
