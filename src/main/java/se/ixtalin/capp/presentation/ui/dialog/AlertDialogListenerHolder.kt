package se.ixtalin.capp.presentation.ui.dialog

import androidx.lifecycle.Observer
import se.ixtalin.capp.presentation.common.helper.observer.DialogAction
import se.ixtalin.capp.presentation.common.helper.observer.Event

/**
 * alert() registers the click lambda of each button that has one through these methods, and gives
 * the returned observer to the builder, so the host gets the dialog's button events.
 */
interface AlertDialogListenerHolder {

  /**
   * Method to support multiple buttons, which listens to the positive button press.
   *
   * @param listener  lambda handler to listen positive button press
   */
  fun alertDialogPositiveButton(listener: () -> Unit)

  /**
   * Method to support multiple buttons, which listens to the negative button press.
   *
   * @param listener  lambda handler to listen negative button press
   */
  fun alertDialogNegativeButton(listener: () -> Unit)

  /**
   * Method to support multiple buttons, which listens to the neutral button press.
   *
   * @param listener  lambda handler to listen neutral button press
   */
  fun alertDialogNeutralButton(listener: () -> Unit)

  /**
   * Method to provide observer to common dialog events stream.
   */
  fun provideDialogEventsObserver() : Observer<Event<DialogAction>>
}
