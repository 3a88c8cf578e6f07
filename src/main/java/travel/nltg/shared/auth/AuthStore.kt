/*
 * Defines a contract for storing, clearing and observing an auth token, exposed as a Flow and as a
 * blocking snapshot.
 */
package travel.nltg.shared.auth

import kotlinx.coroutines.flow.Flow

interface AuthStore {

  suspend fun clearStorage()

  /**
   * The refresh token may be null; the auth and JWT values are required.
   */
  suspend fun setAuthToken(
    authTokenValue: String,
    refreshTokenValue: String?,
    jwtTokenValue: String,
    isAdmin: Boolean
  ): AuthToken

  suspend fun fetchInitialAuthToken(): AuthToken

  val authTokenState: Flow<AuthToken>

  /**
   * Declared to throw InterruptedException, so Java callers must catch it.
   */
  @Throws(InterruptedException::class)
  fun getAuthTokenStateValue(): AuthToken

}
