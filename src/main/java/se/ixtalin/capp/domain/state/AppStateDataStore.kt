package se.ixtalin.capp.domain.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app state's preferences (login, tracking consent, airports, inbox), under [PreferencesKeys].
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "companion-app")
