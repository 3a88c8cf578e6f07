/*
 * Runs the retry callback first, then clears the pop-up by passing null to showPopUp.
 */
package se.ixtalin.capp.presentation.composable

private class FeedbackPageInternalTryAgainPopUp(
    private val onTryAgain: () -> Unit,
    private val showPopUp: (PopUpAlertData?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTryAgain()
        showPopUp(null)
    }
}
