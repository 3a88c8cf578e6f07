/*
 * Defines five named states, with no data or behaviour attached.
 */
package se.ixtalin.capp.presentation.viewmodel.login

enum class CreateMemberState {
    UNSOLVABLE_ERROR,
    LOADING,
    READY,
    FAILED_TO_UPDATE,
    SUCCESS
}
