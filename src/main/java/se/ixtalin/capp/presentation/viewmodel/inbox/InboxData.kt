/*
 * Pairs an inbox state with its display strings in one immutable value.
 */
package se.ixtalin.capp.presentation.viewmodel.inbox

import se.ixtalin.capp.messageinbox.InboxState
import travel.nltg.shared.feature.inbox.InboxStrings

data class InboxData(
    val state: InboxState,
    val strings: InboxStrings
)
