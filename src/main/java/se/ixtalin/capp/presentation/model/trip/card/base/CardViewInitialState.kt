/*
 * Parcels whether the card starts expanded, storing the flag as an int of 1 or 0.
 */
package se.ixtalin.capp.presentation.model.trip.card.base

import android.os.Parcel
import android.os.Parcelable

class CardViewInitialState(val expanded: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardViewInitialState> {
        /**
         * Any nonzero value is read as expanded, so only 0 means collapsed.
         */
        override fun createFromParcel(source: Parcel): CardViewInitialState =
                CardViewInitialState(source.readInt() != 0)

        override fun newArray(size: Int): Array<CardViewInitialState?> = arrayOfNulls(size)
    }
}
