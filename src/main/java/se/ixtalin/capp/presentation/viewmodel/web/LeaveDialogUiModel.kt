/*
 * Holds a dialog's title, body text and both button labels.
 */
package se.ixtalin.capp.presentation.viewmodel.web

data class LeaveDialogUiModel(
    val title: String,
    val text: String,
    val positiveButton: String,
    val negativeButton: String
)
