/*
 * Clears the pop-up on each call by passing null to the held showPopUp.
 */
package se.ixtalin.capp.presentation.composable

private class FeedbackPageOfflinePopUpAction(
    private val showPopUp: (PopUpAlertData?) -> Unit,
) : () -> Unit {
    override fun invoke() = showPopUp(null)
}
