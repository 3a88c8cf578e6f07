/*
 * Login failure carrying an optional LoginErrorCode beside the message.
 */
package travel.nltg.shared.auth

import travel.nltg.shared.graphql.type.LoginErrorCode

class LoginException(
    val code: LoginErrorCode? = null,
    message: String? = null,
) : Exception(message)
