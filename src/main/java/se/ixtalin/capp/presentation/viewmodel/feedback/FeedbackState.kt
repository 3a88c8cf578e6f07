/*
 * Page phases: LOADING while fetching or sending, then READY, SUCCESS or FAILED_TO_SEND.
 */
package se.ixtalin.capp.presentation.viewmodel.feedback

enum class FeedbackState {
    LOADING,
    READY,
    /**
     * Set when sending throws or emits false; onTryAgain returns to READY.
     */
    FAILED_TO_SEND,
    SUCCESS,
}
