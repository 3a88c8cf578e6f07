/*
 * Each key name starts with "companion-app.", and the key's type sets how its value is read and
 * written: string, string set, long or boolean.
 */
package se.ixtalin.capp.domain.state

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Defines keys to be used in the DataStore preferences.
 */
internal object PreferencesKeys {
    /**
     * Renaming any of these strings leaves values saved under the old name unreadable through the
     * new key.
     */
    val MEMBERSHIP_ID = stringPreferencesKey("companion-app.membership_id")
    val MESSAGE_INBOX_MESSAGES = stringPreferencesKey("companion-app.message_inbox_messages")
    /**
     * The value is a set, so duplicate airports collapse into one entry.
     */
    val SELECTED_AIRPORTS = stringSetPreferencesKey("companion-app.selected_airports")
    /**
     * The consent keys come in two pairs, each pairing a long time with a boolean answer.
     */
    val TRACKING_CONSENT_TIME = longPreferencesKey("companion-app.tracking_consent_time")
    val TRACKING_CONSENT_ANSWER = booleanPreferencesKey("companion-app.tracking_consent_answer")
    val TRACKING_CONSENT_CHANGED_TIME = longPreferencesKey("companion-app.tracking_consent_changed_time")
    val TRACKING_CONSENT_CHANGED_ANSWER = booleanPreferencesKey("companion-app.tracking_consent_changed_answer")
}
