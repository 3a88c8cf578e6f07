/*
 * Parcels a card's two color strings, writing the background color and then the text color;
 * createFromParcel reads them back in that order.
 */
package se.ixtalin.capp.presentation.model.trip.card.base

import android.os.Parcel
import android.os.Parcelable

class CardStyles(val backgroundColor: String, val textColor: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(backgroundColor)
        writeString(textColor)
    }

    override fun describeContents(): Int = 0

    override fun toString() = "Styles(backgroundColor: $backgroundColor, textColor: $textColor)"

    companion object CREATOR : Parcelable.Creator<CardStyles> {
        /**
         * Both reads use !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(source: Parcel): CardStyles =
                CardStyles(source.readString()!!,
                        source.readString()!!)

        override fun newArray(size: Int): Array<CardStyles?> = arrayOfNulls(size)
    }
}
