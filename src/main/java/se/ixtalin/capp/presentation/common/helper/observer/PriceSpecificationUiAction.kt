/*
 * Closed set of UI actions: open a booking document file, or open a web view for a reservation
 * with an analytics screen id.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import se.ixtalin.capp.domain.model.file.FileModel

sealed class PriceSpecificationUiAction {
    data class OpenBookingDocument(val pdf: FileModel) : PriceSpecificationUiAction()

    data class OpenEditExtraWebView(
        val reservationCode: String,
        val url: String,
        val analyticsScreenId: String
    ) : PriceSpecificationUiAction()
}
