/*
 * Two singleton kinds of boarding-pass failure: a timeout or a general failure.
 */
package se.ixtalin.capp.presentation.viewmodel.web.checkin

sealed class BoardingPassError {
    object TimeoutFailure : BoardingPassError()
    object Failure : BoardingPassError()
}
