/*
 * Shows a Material alert dialog built from an AlertDialogConfig kept in the fragment arguments.
 * Button presses are reported as Event values on a LiveData stream. newInstance stores the config,
 * onCreateDialog reads it back, and observe attaches a listener.
 */
package se.ixtalin.capp.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import se.ixtalin.capp.presentation.common.helper.observer.DialogAction
import se.ixtalin.capp.presentation.common.helper.observer.Event

/**
 * Alert dialog fragment
 */
class MaterialAlertDialogFragment : DialogFragment() {

  companion object {
    private const val CONFIG_KEY = "alert_dialog_config"

    fun newInstance(config: AlertDialogConfig): MaterialAlertDialogFragment {
      return MaterialAlertDialogFragment()
        .also {
          val args = Bundle()
          args.putParcelable(CONFIG_KEY, config)
          it.arguments = args
        }
    }
  }

  /**
   * Each button click sets a new Event here, and observers added through observe receive it.
   */
  private val eventStream = MutableLiveData<Event<DialogAction>>()

  /**
   * Provides generation of the Material AlertDialog based on config passed by fragment args
   *
   * @return created AlertDialog
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A missing config means the fragment was not created through newInstance, so it throws
    // instead of showing an empty dialog.
    val config = arguments?.getParcelable<AlertDialogConfig>(CONFIG_KEY)
      ?: throw IllegalStateException("Please specify configs for Alert dialog.")

    return context?.let { context ->
      com.google.android.material.dialog.MaterialAlertDialogBuilder(context, config.style)
        .setTitle(config.title)
        .setMessage(config.message)
        .setPositiveButton(config.positiveButton) { _, _ -> eventStream.value = Event(DialogAction.PositiveButtonPressed) }
        .setNegativeButton(config.negativeButton) { _, _ -> eventStream.value = Event(DialogAction.NegativeButtonPressed) }
        .setNeutralButton(config.neutralButton) { _, _ -> eventStream.value = Event(DialogAction.NeutralButtonPressed) }
        .create()
        .also {
          // Back presses and taps outside cannot dismiss the dialog, so it closes only through its
          // buttons.
          isCancelable = false
        }
    } ?: throw IllegalStateException("Context should be available for MaterialAlertDialogFragment.")
  }

  fun observe(observer: Observer<Event<DialogAction>>) {
    // The observer is bound to this fragment's lifecycle and is removed when the fragment is
    // destroyed.
    eventStream.observe(this, observer)
  }

}
