/*
 * Models each outcome of inspecting a URI as one case of a sealed hierarchy, and every case keeps
 * its source Uri, so an exhaustive when over SchemaAction must handle all thirteen cases.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import android.net.Uri

sealed class SchemaAction {
    data class UnknownAction(val uri: Uri) : SchemaAction()
    data class CloseAction(val uri: Uri) : SchemaAction()
    data class RefreshAuth(val uri: Uri) : SchemaAction()
    data class IntentAction(val uri: Uri) : SchemaAction()
    data class MailToAction(val uri: Uri) : SchemaAction()
    data class OpenPdf(val uri: Uri) : SchemaAction()

    // "tel:" phone number scheme
    data class TelephoneAction(val uri: Uri) : SchemaAction()
    data class SwishAction(val uri: Uri) : SchemaAction()
    data class MobilePayAction(val uri: Uri) : SchemaAction()
    data class SMSAction(val uri: Uri) : SchemaAction()
    /**
     * Beyond the Uri, carries a message key, an optional button key and a payment flag, and
     * data-class equality compares all four.
     */
    data class AddedExtra(val uri: Uri,
                          val messageKey: String,
                          val buttonKey: String?,
                          val immediatePayment: Boolean) : SchemaAction()
    data class ReloadBooking(val uri: Uri, val bookingUrl: String) : SchemaAction()
    data class BankIDAction(val uri: Uri) : SchemaAction()
}
