/*
 * Closes the pop-up alert by passing null to the alert callback.
 */
package se.ixtalin.capp.presentation.composable

private class DismissPopUpAlert(
    private val showPopUpAlert: (PopUpAlertData?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        showPopUpAlert(null)
    }
}
