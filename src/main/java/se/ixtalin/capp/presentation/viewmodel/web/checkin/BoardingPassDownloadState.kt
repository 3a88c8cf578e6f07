/*
 * Download states of a boarding pass; each singleton passes its own fixed action string as
 * actionFilter, which any state exposes.
 */
package se.ixtalin.capp.presentation.viewmodel.web.checkin

sealed class BoardingPassDownloadState(val actionFilter: String) {

    object DownloadStarted : BoardingPassDownloadState("action_boardingpass_receiving_started")

    object DownloadSuccess : BoardingPassDownloadState("action_boardingpass_receiving_success")

    object DownloadFailure : BoardingPassDownloadState("action_boardingpass_receiving_fail")

}
