package se.ixtalin.capp.presentation.common.helper.observer

import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

/**
 * RemoveCard passes its cause as reason, so both always hold the same value.
 */
sealed class ErrorAction(val reason: String? = null) {

    /**
     * [ErrorAction] asking to remove [cardToRemove], with an optional
     * [cause] explaining the error.
     */
    data class RemoveCard(val cardToRemove: CardViewModel, val cause: String? = null) :
        ErrorAction(cause)
}
