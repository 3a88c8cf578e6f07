/*
 * Plain value pairing a user's email address with their full name.
 */
package travel.nltg.shared.auth

data class UserData(
    val email: String,
    val fullName: String,
)
