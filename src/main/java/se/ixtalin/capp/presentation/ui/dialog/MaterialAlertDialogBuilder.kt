package se.ixtalin.capp.presentation.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.common.helper.observer.DialogAction
import se.ixtalin.capp.presentation.common.helper.observer.Event

/**
 * AlertDialog builder implementation made of Material DialogFragment
 *
 * @param title          dialog title
 * @param message        dialog message
 * @param context        dialog context
 * @param fragmentManager link to app support [FragmentManager]
 */
class MaterialAlertDialogBuilder(
  private val title: String,
  private val message: String,
  private val context: Context,
  private val fragmentManager: FragmentManager
) {

  /**
   * A label left null goes to the Material dialog as null, and that button is then not shown.
   */
  private var positiveButtonLabel: String? = null
  private var negativeButtonLabel: String? = null
  private var neutralButtonLabel: String? = null
  /**
   * Defaults to the centered style, so centered() only matters after another style() call.
   */
  private var dialogStyle: Int = R.style.TCMaterialAlertDialog_Centered
  private var dialogObserver: Observer<Event<DialogAction>>? = null

  /**
   * Click lambdas are kept out of AlertDialogConfig, which holds only parcelable values. alert()
   * reads them after init and passes them to the activity.
   */
  var positiveClick: (() -> Unit)? = null
  var negativeClick: (() -> Unit)? = null
  var neutralClick: (() -> Unit)? = null

  /**
   * The method to specify positive button for the alert dialog.
   *
   * @param label  positive button label
   * @param action positive button action
   */
  fun positiveButton(label: String, action: () -> Unit) {
    positiveButtonLabel = label
    positiveClick = action
  }

  /**
   * The method to specify positive button for the alert dialog.
   *
   * @param labelId positive button label string resource Id
   * @param action  positive button action
   */
  fun positiveButton(labelId: Int, action: () -> Unit) {
    // The string resource is resolved right away with the builder's context.
    positiveButtonLabel = context.getString(labelId)
    positiveClick = action
  }

  /**
   * The method to specify negative button for the alert dialog.
   *
   * @param label  negative button label
   * @param action negative button action
   */
  fun negativeButton(label: String, action: () -> Unit) {
    negativeButtonLabel = label
    negativeClick = action
  }

  /**
   * The method to specify negative button for the alert dialog.
   *
   * @param labelId negative button label string resource Id
   * @param action  negative button action
   */
  fun negativeButton(labelId: Int, action: () -> Unit) {
    negativeButtonLabel = context.getString(labelId)
    negativeClick = action
  }

  /**
   * The method to specify neutral button for the alert dialog.
   *
   * @param label  neutral button label
   * @param action neutral button action
   */
  fun neutralButton(label: String, action: () -> Unit) {
    neutralButtonLabel = label
    neutralClick = action
  }

  /**
   * The method to specify neutral button for the alert dialog.
   *
   * @param labelId neutral button label string resource Id
   * @param action  neutral button action
   */
  fun neutralButton(labelId: Int, action: () -> Unit) {
    neutralButtonLabel = context.getString(labelId)
    neutralClick = action
  }

  /**
   * The method to specify dialog style.
   *
   * @param style dialog resource ID
   */
  fun style(style: Int) {
    dialogStyle = style
  }

  /**
   * The methods to specify observer to the one-shot dialog events stream
   * (distribute interaction events for different dialog buttons)
   *
   * @param observer observer that listens to the dialog events
   */
  fun observer(observer: Observer<Event<DialogAction>>) {
    dialogObserver = observer
  }

  /**
   * Creates the [MaterialAlertDialogFragment] using all dialog configurations.
   *
   * @return fragment containing created dialog
   */
  fun build(): MaterialAlertDialogFragment {
    // Each build() call makes a new config and a new fragment, so calling it twice gives two
    // separate dialogs.
    val config = AlertDialogConfig(
      title = title,
      message = message,
      positiveButton = positiveButtonLabel,
      negativeButton = negativeButtonLabel,
      neutralButton = neutralButtonLabel,
      style = dialogStyle
    )

    // The observer is attached to this instance only. The config travels in the fragment
    // arguments, but the observer does not.
    return MaterialAlertDialogFragment
      .newInstance(config)
      .also {fragment ->
        dialogObserver?.let { fragment.observe(it) }
      }
  }

  /**
   * Calls the [build] to create the material dialog fragment and
   * shows it using [fragmentManager] in the [ALERT_DIALOG_TAG].
   */
  fun show() = build().show(fragmentManager, ALERT_DIALOG_TAG)
}
