package se.ixtalin.capp.messageinbox

/**
 * Inbox loading states; only Downloaded carries messages.
 */
sealed class InboxState {
    data class Downloaded(val messages: List<InboxMessage>) : InboxState()
    object Unidentified : InboxState()
    object Loading : InboxState()
    object Error : InboxState()
}
