/*
 * Backs a ticket card in the price specification list. It holds the card title and text, plus an
 * image config that shows a drawable placeholder centered inside its view, and it forwards clicks
 * to the callback supplied at construction.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import android.widget.ImageView

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.image.DrawableResPlaceholder
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class PriceSpecificationPdfTicketItemViewModel(
    ticketCardTitle: String,
    ticketCardText: String,
    imageLoader: ImageLoader,
    private val onBookingDocumentClicked: () -> Unit
) : PriceSpecificationItem() {
    val ticketImageConfig = ImageLoadConfig(
        null,
        imageLoader = imageLoader,
        placeholder = DrawableResPlaceholder(R.drawable.nltg_travel_book_color),
        mainImageScaleType = ImageView.ScaleType.CENTER_INSIDE
    )
    val ticketTitle: String = ticketCardTitle
    val ticketText: String = ticketCardText
    /**
     * The click carries no arguments, so all handling lives in the supplied callback.
     */
    fun onClicked() {
        onBookingDocumentClicked()
    }
}
