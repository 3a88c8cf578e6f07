package se.ixtalin.capp.presentation.ui.dialog

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity

/**
 * Every dialog shown through show() uses this one tag.
 */
const val ALERT_DIALOG_TAG = "alert_dialog_tag"

/**
 * Shows an alert dialog for the current activity.
 *
 * @param title   title for the dialog
 * @param message message for the dialog
 * @param init    configuration handler
 */
fun BaseActivity.alert(title: String, message: String, init: (MaterialAlertDialogBuilder.() -> Unit)? = null): MaterialAlertDialogBuilder {

  val dialogBuilder = MaterialAlertDialogBuilder(title, message, this, supportFragmentManager)
  // init must run first, because it sets the click lambdas read below. A listener is registered
  // only for buttons that were given a handler.
  init?.invoke(dialogBuilder)
  dialogBuilder.positiveClick?.let { alertDialogPositiveButton(it) }
  dialogBuilder.negativeClick?.let { alertDialogNegativeButton(it) }
  dialogBuilder.neutralClick?.let { alertDialogNeutralButton(it) }
  // The observer is stored on the builder and reaches the fragment only when build() runs.
  dialogBuilder.observer(provideDialogEventsObserver())

  return dialogBuilder
}

/**
 * Adds *Ok* button to alert dialog.
 *
 * @param handler listener for *Ok* button press
 */
fun MaterialAlertDialogBuilder.yesButton(handler: () -> Unit) = positiveButton(android.R.string.ok, handler)

/**
 * Extension function that add *Cancel* button to alert dialog.
 *
 * @param handler listener for *Cancel* button press
 */
fun MaterialAlertDialogBuilder.noButton(handler: () -> Unit) = negativeButton(android.R.string.cancel, handler)

/**
 * Extension function that applies centered style on alert dialog.
 */
fun MaterialAlertDialogBuilder.centered() = style(R.style.TCMaterialAlertDialog_Centered)
