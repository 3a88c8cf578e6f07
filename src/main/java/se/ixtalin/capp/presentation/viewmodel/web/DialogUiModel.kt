/*
 * Holds an immutable title and body text for a dialog.
 */
package se.ixtalin.capp.presentation.viewmodel.web

data class DialogUiModel(
    val title: String,
    val text: String
)
