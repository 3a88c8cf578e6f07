/*
 * Stores the dismissed kill switch ids in shared preferences as one comma-joined string, keeping
 * only the newest 100, and reads them back as a mutable list.
 */
package se.ixtalin.capp.data.storage.sharedpreferences

import android.content.Context
import se.ixtalin.capp.persistence.SharedPreferencesPersister

class KillSwitchPersister(context: Context) : SharedPreferencesPersister(context, KEY_KILLSWITCH_PREFERENCES) {

    fun setKillSwitchDismissedIds(dismissedIds: List<String>) {

        // Keeps the last DISMISSED_IDS_LIMIT entries, so callers should append new ids at the end.
        // For example, with 105 ids, drop(5) removes the first five.
        val updatedDismissedIds = if (dismissedIds.size > DISMISSED_IDS_LIMIT)
            dismissedIds.drop(dismissedIds.size - DISMISSED_IDS_LIMIT)
        else
            dismissedIds

        val dismissedIdsString = updatedDismissedIds.joinToString(DELIMITER)
        with(sharedPreferences.edit()) {
            putString(KEY_KILLSWITCH_DISMISSED_IDS, dismissedIdsString)
            apply()
        }
    }

    fun getKillSwitchDismissedIds(): MutableList<String> {
        // A stored empty string, as after saving an empty list, reads back as an empty list rather
        // than a list holding one empty id.
        val string = sharedPreferences.getString(KEY_KILLSWITCH_DISMISSED_IDS, "")
        return when {
            string == null -> mutableListOf()
            string.isEmpty() -> mutableListOf()
            else -> string.split(DELIMITER).toMutableList()
        }
    }

    companion object {
        const val KEY_KILLSWITCH_DISMISSED_IDS = "companion-app.killswitch-dismissed-ids"
        const val KEY_KILLSWITCH_PREFERENCES = "companion-app.killswitch-persister"
        const val DELIMITER = ","
        const val DISMISSED_IDS_LIMIT = 100
    }
}
