package se.ixtalin.capp.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Semantics for the country selector that hide the node from accessibility services.
 */
private object CountrySelectorSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Acts only on the receiver passed in, so one shared instance can serve every node.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) { receiver.invisibleToUser() }
}
