/*
 * Carries an analytics event's action, category and label through an Android Parcel; writeToParcel
 * writes the three strings in a fixed order that createFromParcel reads back in the same order.
 */
package se.ixtalin.capp.presentation.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class Analytics(
    val action: String,
    val category: String,
    val label: String,
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(category)
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {

        /**
         * Each read uses !!, so a null string in the parcel throws NullPointerException instead of
         * building an Analytics.
         */
        override fun createFromParcel(source: Parcel) =
            Analytics(source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Analytics>(size)
    }
}
