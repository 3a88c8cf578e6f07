/*
 * Models one trip tab with its cards and analytics, and implements Parcelable by hand.
 * writeToParcel writes the key, the title, the card count, each card and then the analytics.
 * Creator reads these back in the same order, so any change on one side must be mirrored on the
 * other.
 */
package se.ixtalin.capp.presentation.model.trip

import android.os.Parcel
import android.os.Parcelable
import se.ixtalin.capp.presentation.model.analytics.Analytics
import se.ixtalin.capp.presentation.model.trip.card.base.CardData

data class Tab(val key: String,
               val title: String,
               val cards: List<CardData>,
               val analytics: Analytics
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(title)
        // The count tells createFromParcel how many cards to read back; zero cards restores an
        // empty list.
        out.writeInt(cards.size)

        cards.forEach {
            it.writeToParcel(out, flags)
        }

        analytics.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = Creator()
    }

    class Creator : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            // The !! throws if the parcel holds a null string at this position.
            val key = parcel.readString()!!
            val title = parcel.readString()!!
            val cardCount = parcel.readInt()
            val cards = ArrayList<CardData>(cardCount)
            for (i in 0 until cardCount) {
                val cardData = CardData.CREATOR.createFromParcel(parcel)
                cards.add(cardData)
            }
            // Analytics is read last because it was written after every card.
            val analytics = Analytics.CREATOR.createFromParcel(parcel)
            return Tab(key, title, cards, analytics)
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }
}
