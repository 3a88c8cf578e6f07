/*
 * Holds the authorization, refresh and JWT header names and values, plus an admin flag; each
 * header name defaults to a fixed constant.
 */
package travel.nltg.shared.auth

private const val AUTHORIZATION_TOKEN_HEADER_NAME = "Authorization"
private const val JWT_AUTHORIZATION_TOKEN_HEADER_NAME = "bwoty-authorization"
private const val REFRESH_TOKEN_HEADER_NAME = "refreshToken"

data class AuthToken(
    val authHeaderName: String = AUTHORIZATION_TOKEN_HEADER_NAME,
    val authHeaderValue: String? = null,
    val refreshHeaderName: String = REFRESH_TOKEN_HEADER_NAME,
    val refreshHeaderValue: String? = null,
    val authHeaderNameJwt: String = JWT_AUTHORIZATION_TOKEN_HEADER_NAME,
    val jwtTokenValue: String? = null,
    val isAdmin: Boolean = false
) {

    /**
     * Only the authorization and refresh values must be non-blank; the JWT value is not checked.
     */
    fun isValid() = !authHeaderValue.isNullOrBlank() && !refreshHeaderValue.isNullOrBlank()
}
