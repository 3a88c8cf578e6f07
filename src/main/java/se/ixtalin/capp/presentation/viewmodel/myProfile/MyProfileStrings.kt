/*
 * Groups twelve strings for the profile screen into one immutable value; being a data class, it
 * gives equality, copy and destructuring by field.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

data class MyProfileStrings(
    val pageTitle: String,
    val feedbackText: String,
    val logoutConfirm: String,
    val logoutCancel: String,
    val profileLogoutTitle: String,
    val newsLetterSwitchText: String,
    val generalContactTitle: String,
    val giveFeedback: String,
    val logoutButtonText: String,
    val editProfile: String,
    val errorText: String,
    val trackingConsentHeader: String,
)
