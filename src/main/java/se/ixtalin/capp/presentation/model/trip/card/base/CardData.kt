/*
 * Carries a card's key, type, optional data id and optional view properties and styles through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The
 * nested types write their bytes inline into this same parcel rather than as separate Parcelable
 * entries.
 */
package se.ixtalin.capp.presentation.model.trip.card.base

import android.os.Parcel
import android.os.Parcelable
import se.ixtalin.capp.domain.model.trip.CardType

class CardData(
        val key: String,
        val type: CardType,
        val dataId: String?,
        val viewProperties: CardViewProperties? = null,
        val styles: CardStyles? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(key)
            // The enum travels by name, so valueOf throws on read if that constant no longer
            // exists.
            writeString(type.name)
            writeString(dataId)

            // Each optional value is preceded by a presence flag: 0 absent, 1 present
            if (viewProperties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                viewProperties.writeToParcel(dest, flags)
            }

            if (styles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                styles.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardData> {
        /**
         * Reads follow write order; key and type are forced non-null with !!, so a null there
         * throws, while dataId may stay null.
         */
        override fun createFromParcel(source: Parcel): CardData = CardData(
                source.readString()!!,
                CardType.valueOf(source.readString()!!),
                source.readString(),
                if (source.readInt() == 0) null else CardViewProperties.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardStyles.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<CardData?> = arrayOfNulls(size)
    }
}
