/*
 * Login outcomes, including impersonation states and an in-progress loading state.
 */
package travel.nltg.shared.auth

enum class LoginState {
    LOADING,
    IMPERSONATING,
    IMPERSONATION_ENDING,
    ALREADY_LOGGED_OUT,
    LOGGED_OUT,
    ALREADY_LOGGED_IN,
    LOGGED_IN
}
