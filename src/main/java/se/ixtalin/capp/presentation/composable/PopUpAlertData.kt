/*
 * Pop-up alert texts and callbacks, where the callbacks default to no-ops and the body and dismiss
 * text are nullable.
 */
package se.ixtalin.capp.presentation.composable

data class PopUpAlertData(
    val title: String,
    val body: String?,
    val buttonConfirmText: String,
    val buttonDismissText: String?,
    val onButtonConfirm: () -> Unit = {},
    val onButtonDismiss: () -> Unit = {},
)
