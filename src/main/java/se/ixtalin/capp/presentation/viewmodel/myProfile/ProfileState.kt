/*
 * Enumerates the four profile states; their ordinal values follow declaration order.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

enum class ProfileState {
    UNSOLVABLE_ERROR,
    LOADING,
    READY,
    FAILED_TO_UPDATE,
}
