/*
 * Bundles a card's optional initial expansion state and title state, writing both inline into the
 * parent's parcel, each behind a presence flag. createFromParcel must consume flags and values in
 * exactly this order, because CardData reads these bytes in the middle of its own stream.
 */
package se.ixtalin.capp.presentation.model.trip.card.base

import android.os.Parcel
import android.os.Parcelable

class CardViewProperties(
        val initialState: CardViewInitialState?,
        val title: CardTitleState?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each optional value is preceded by a presence flag: 0 absent, 1 present
            if (initialState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                initialState.writeToParcel(dest, flags)
            }

            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * An absent state prints as null, because the safe calls yield null.
     */
    override fun toString() = "Props(initial: ${initialState?.expanded}, displayTitle: ${title?.displayTitle})"

    companion object CREATOR : Parcelable.Creator<CardViewProperties> {
        /**
         * A misaligned read here shifts every later field CardData reads, starting with its styles
         * presence flag.
         */
        override fun createFromParcel(source: Parcel): CardViewProperties = CardViewProperties(
                if (source.readInt() == 0) null else CardViewInitialState.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardTitleState.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<CardViewProperties?> = arrayOfNulls(size)
    }
}
