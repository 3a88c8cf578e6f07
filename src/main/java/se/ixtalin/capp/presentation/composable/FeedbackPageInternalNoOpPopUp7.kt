/*
 * Accepts an optional pop-up data value, ignores it and returns Unit.
 */
package se.ixtalin.capp.presentation.composable

private object FeedbackPageInternalNoOpPopUp7 : (PopUpAlertData?) -> Unit {
    override fun invoke(data: PopUpAlertData?) = Unit
}
