/*
 * Parcels a single flag saying whether the card displays its title.
 */
package se.ixtalin.capp.presentation.model.trip.card.base

import android.os.Parcel
import android.os.Parcelable

class CardTitleState(val displayTitle: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (displayTitle) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardTitleState> {
        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(source: Parcel): CardTitleState = CardTitleState(source.readInt() != 0)

        override fun newArray(size: Int): Array<CardTitleState?> = arrayOfNulls(size)
    }
}
