/*
 * Keeps the auth, refresh and JWT tokens and an admin flag in a Preferences DataStore named
 * "auth", and hands them out as AuthToken values. Writes go through dataStore.edit in setAuthToken
 * and clearStorage. Reads come from the authTokenState flow, from a blocking one-shot snapshot, or
 * from fetchInitialAuthToken, and all of them are built by mapAuthToken.
 */
package travel.nltg.shared.auth

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import co.touchlab.kermit.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException
import travel.nltg.shared.delegate.LoggerProperty

/**
 * The top-level delegate gives every accessor in this class the same DataStore instance for the
 * "auth" file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "auth")

class AuthStoreImpl(appContext: Application): AuthStore  {
    private val log : Logger by LoggerProperty(null)

    private val context: Context = requireNotNull(appContext as? Context) {
        "Context must be provided"
    }

    override val authTokenState: Flow<AuthToken> =
        context.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // A disk read failure becomes empty preferences, so collectors get all-null
                    // tokens with isAdmin false instead of an error; other exceptions still end
                    // the flow.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                mapAuthToken(preferences)
            }

    @Throws(InterruptedException::class)
    override fun getAuthTokenStateValue(): AuthToken = runBlocking {
            // Unlike authTokenState, this catches every exception and maps it to an empty token.
            authTokenState.catch { _ ->
                emit(mapAuthToken(emptyPreferences()))
            }.first()
        }

    override suspend fun setAuthToken(authTokenValue: String, refreshTokenValue:String?, jwtTokenValue:String, isAdmin:Boolean): AuthToken {
        log.d("Setting new auth tokens: isAdmin=${isAdmin}")
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.AUTH_TOKEN] = authTokenValue
            // A null refresh token is stored as "", so a later read gives "" and not null,
            // although the AuthToken returned here keeps null.
            preferences[PreferencesKeys.REFRESH_TOKEN] = refreshTokenValue.orEmpty()
            preferences[PreferencesKeys.JWT_TOKEN] = jwtTokenValue
            preferences[PreferencesKeys.IS_ADMIN] = isAdmin
        }
        // Built from the arguments, not read back from the store.
        return AuthToken(
            authHeaderValue = authTokenValue,
            refreshHeaderValue = refreshTokenValue,
            jwtTokenValue = jwtTokenValue,
            isAdmin = isAdmin
        )
    }

    override suspend fun clearStorage() {
        log.d { "Clearing Auth Token storage" }
        // With every key removed, later reads map to null tokens and isAdmin false.
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Fetches initial value from disk
     */
   override suspend fun fetchInitialAuthToken(): AuthToken =
        mapAuthToken(context.dataStore.data.first().toPreferences())

    /**
     * Maps preferences to AuthToken, treating a missing admin flag as false
     */
    private fun mapAuthToken(preferences: Preferences): AuthToken {
        return AuthToken(
            authHeaderValue = preferences[PreferencesKeys.AUTH_TOKEN],
            refreshHeaderValue = preferences[PreferencesKeys.REFRESH_TOKEN],
            jwtTokenValue = preferences[PreferencesKeys.JWT_TOKEN],
            isAdmin = preferences[PreferencesKeys.IS_ADMIN] ?: false
        )
    }
}
