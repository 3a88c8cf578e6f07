package se.ixtalin.capp.presentation.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A modal alert built from [data]: title, optional body, a confirm button and an optional dismiss
 * button. Dismissing by a tap outside runs the dismiss action.
 */
@Composable
fun PopUpAlert(data: PopUpAlertData) {
    AlertDialog(
        onDismissRequest = data.onButtonDismiss,
        title = { Text(text = data.title, style = MaterialTheme.typography.h3) },
        text = data.body?.let { body -> { Text(text = body, style = MaterialTheme.typography.body1) } },
        confirmButton = {
            TextButton(onClick = data.onButtonConfirm) { Text(text = data.buttonConfirmText) }
        },
        dismissButton = data.buttonDismissText?.let { label ->
            { TextButton(onClick = data.onButtonDismiss) { Text(text = label) } }
        },
    )
}
