/*
 * Groups the reset-password screen's texts for both the request form and the sent confirmation.
 */
package se.ixtalin.capp.presentation.composable

data class ResetPasswordStringValues(
    val title: String,
    val emailHint: String,
    val resetPasswordButtonText: String,
    val createMemberSentOkButtonText: String,
    val resetInfoText: String,
    val sentHeaderText: String,
    val sentInfoText: String
)
