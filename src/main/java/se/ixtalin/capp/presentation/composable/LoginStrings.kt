package se.ixtalin.capp.presentation.composable

/**
 * Texts shown on the login page.
 */
data class LoginStrings(
    val pageTitle: String,
    val buttonText: String,
    val helpTextsEmail: String,
    val helpTextsPassword: String,
    val blockText: String,
    val blockTitle: String,
    val createNewMemberLink: String,
    val resetPasswordLink: String,
)
