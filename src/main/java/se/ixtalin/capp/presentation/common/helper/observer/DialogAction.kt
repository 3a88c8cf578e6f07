/*
 * Closed set of payload-free actions, one for each dialog button.
 */
package se.ixtalin.capp.presentation.common.helper.observer

sealed class DialogAction {
    object PositiveButtonPressed : DialogAction()
    object NeutralButtonPressed : DialogAction()
    object NegativeButtonPressed : DialogAction()
}
