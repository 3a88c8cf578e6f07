/*
 * Carries the feedback screen's analytics tag and optional booking number inside an intent. Both
 * strings are read back in the same order they are written.
 */
package se.ixtalin.capp.presentation.activity

import android.os.Parcel
import android.os.Parcelable

data class FeedbackParcel(
    var analyticsTag: String,
    var bookingNr: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsTag)
        parcel.writeString(bookingNr)
    }

    class Creator : Parcelable.Creator<FeedbackParcel> {
        /**
         * The non-null assertion holds because analyticsTag is non-nullable, so writeToParcel
         * never writes null first.
         */
        override fun createFromParcel(parcel: Parcel) = FeedbackParcel(
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<FeedbackParcel?>(size)
    }

    /**
     * Android finds this static JvmField by name when it rebuilds the parcel.
     */
    companion object {
        @Suppress("ConstPropertyName")
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackParcel> = Creator()
    }
}
