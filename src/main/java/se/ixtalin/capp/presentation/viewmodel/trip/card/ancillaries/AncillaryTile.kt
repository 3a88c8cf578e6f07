/*
 * Declares the values one ancillary tile binds to, plus a content check over its displayed fields
 * that two tiles can be compared with.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import android.view.View

import se.ixtalin.capp.presentation.model.image.ImageLoadConfig

interface AncillaryTile {
    val bookedLabel: String
    val editLabel: String
    val title: String
    val image: ImageLoadConfig
    val isBooked: Boolean
    val editLabelVisibility: Int

    /**
     * Compares labels, title, booked state, edit-label visibility and image; the image check relies on
     * ImageLoadConfig equality.
     */
    fun areContentsTheSame(other: AncillaryTile): Boolean {
        return this.bookedLabel == other.bookedLabel &&
            this.editLabel == other.editLabel &&
            this.title == other.title &&
            this.isBooked == other.isBooked &&
            this.editLabelVisibility == other.editLabelVisibility &&
            this.image == other.image
    }
    /**
     * The listener is left out of areContentsTheSame, so tiles that differ only in click handling
     * compare as equal.
     */
    val onTileClickListener: View.OnClickListener
}
