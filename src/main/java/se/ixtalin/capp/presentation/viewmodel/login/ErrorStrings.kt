/*
 * Holds seven localized error messages, for network, timeout, unhandled, member-creation and
 * input-validation failures, all required at construction.
 */
package se.ixtalin.capp.presentation.viewmodel.login

data class ErrorStrings(
    val noInternetText: String,
    val requestTimeoutText: String,
    val unhandledError: String,
    val memberAlreadyExist: String,
    val couldNotCreateMember: String,
    val invalidEmail: String,
    val emptyTextField: String,
)
