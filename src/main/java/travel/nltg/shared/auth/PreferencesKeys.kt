/*
 * DataStore preference keys that store the access, refresh and JWT tokens as strings and the admin
 * flag as a boolean, matching AuthToken's value fields.
 */
package travel.nltg.shared.auth

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferencesKeys {
    val AUTH_TOKEN = stringPreferencesKey("companion-app.access_token")
    val REFRESH_TOKEN = stringPreferencesKey("companion-app.refresh_token")
    val JWT_TOKEN = stringPreferencesKey("companion-app.jwt_token")
    val IS_ADMIN = booleanPreferencesKey("companion-app.is_admin")
}
