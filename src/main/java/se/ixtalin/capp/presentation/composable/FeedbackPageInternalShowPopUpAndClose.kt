/*
 * Combines two callbacks into one action with no arguments: it passes null to showPopUp, then runs
 * onClose.
 */
package se.ixtalin.capp.presentation.composable

internal class FeedbackPageInternalShowPopUpAndClose(
    private val showPopUp: ((PopUpAlertData?) -> Unit),
    private val onClose: (() -> Unit),
) : (() -> Unit) {
    override fun invoke() {
        showPopUp(null)
        onClose()
    }
}
