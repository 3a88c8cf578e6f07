/*
 * Holds the texts for the positive and negative overlay states and the return button.
 */
package se.ixtalin.capp.presentation.viewmodel.web.checkin

data class BoardingPassLocalizations(
    val positiveTitle: String,
    val positiveSubtitle: String,
    val negativeTitle: String,
    val negativeSubtitle: String,
    val returnToCheckIn: String
)
