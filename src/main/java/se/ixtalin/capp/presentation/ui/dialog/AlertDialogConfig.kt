/*
 * Holds one alert dialog's title, message, optional button labels and style resource. It packs
 * them into a Parcel so that MaterialAlertDialogFragment can keep them in its arguments.
 */
package se.ixtalin.capp.presentation.ui.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains all of the AlertDialog settings
 */
data class AlertDialogConfig(
  val title: String,
  val message: String,
  val positiveButton: String?,
  val negativeButton: String?,
  val neutralButton: String?,
  val style: Int
) : Parcelable {

  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR = object: Parcelable.Creator<AlertDialogConfig> {
      override fun createFromParcel(parcel: Parcel) = AlertDialogConfig(parcel)

      override fun newArray(size: Int): Array<AlertDialogConfig?> {
        return arrayOfNulls(size)
      }

    }
  }

  /**
   * Reads the values in the same order that writeToParcel writes them. Title and message are
   * asserted non-null, so a parcel without them throws.
   */
  private constructor(parcel: Parcel) : this(
    title = parcel.readString()!!,
    message = parcel.readString()!!,
    positiveButton = parcel.readString(),
    negativeButton = parcel.readString(),
    neutralButton = parcel.readString(),
    style = parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(title)
    writeString(message)
    writeString(positiveButton)
    writeString(negativeButton)
    writeString(neutralButton)
    writeInt(style)
  }

  override fun describeContents() = 0

}
