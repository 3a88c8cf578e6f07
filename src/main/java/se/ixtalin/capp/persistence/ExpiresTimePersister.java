/*
 * Stores an expiry Date for each caller-supplied key as epoch milliseconds in its own
 * SharedPreferences file, prefixing each key so entries share one namespace.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class ExpiresTimePersister extends SharedPreferencesPersister {

    private static final String KEY_EXPIRES_TIME_PREFERENCES = "companion-app.expires-time-persister"; //NON-NLS1
    private static final String KEY_PREFIX = KEY_EXPIRES_TIME_PREFERENCES + "."; //NON-NLS1

    public ExpiresTimePersister(Context context) {
        super(context, KEY_EXPIRES_TIME_PREFERENCES);
    }

    public void setExpiresTime(String key, Date date) {
        long time = date.getTime();

        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_PREFIX + key, time);
        editor.apply();
    }

    public Date getExpiresTime(String key) {
        // A key that was never set reads as 0, so the result is the epoch start rather than null.
        long time = getSharedPreferences().getLong(KEY_PREFIX + key, 0);
        return new Date(time);
    }
}
