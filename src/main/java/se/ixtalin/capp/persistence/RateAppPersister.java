/*
 * Keeps the state of the rate-the-app prompt in its own private SharedPreferences file: an app
 * start counter, a don't-show-again flag, a remind-me-later flag and a remind-later time stored as
 * a long. Each setter opens an editor, writes one key and calls apply, so readers see the new
 * value at once while the disk write happens in the background.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RateAppPersister extends SharedPreferencesPersister
{
    private static final String KEY_RATE_APP_START_COUNT = "companion-app.rate-app-start-count";
    private static final String KEY_RATE_APP_DONT_SHOW_AGAIN = "companion-app.rate-app-dont-show-again";
    private static final String KEY_RATE_APP_DATE = "companion-app.rate-app-date";
    private static final String KEY_RATE_APP_REMIND_ME_LATER_SET = "companion-app.rate-app-remind-me-later-set";
    private static final String KEY_RATE_APP_PREFERENCES = "companion-app.rate-app";

    @Inject
    public RateAppPersister(Context context)
    {
        super(context, KEY_RATE_APP_PREFERENCES);
    }

    /**
     * Removes all four stored keys in one editor, so a single apply drops them together.
     */
    public void clear()
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(KEY_RATE_APP_PREFERENCES);
        editor.remove(KEY_RATE_APP_DATE);
        editor.remove(KEY_RATE_APP_DONT_SHOW_AGAIN);
        editor.remove(KEY_RATE_APP_REMIND_ME_LATER_SET);
        editor.remove(KEY_RATE_APP_START_COUNT);
        editor.apply();
    }

    public void setRemindLaterTime(long time)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(KEY_RATE_APP_DATE, time);
        editor.apply();
    }

    public long getRemindLaterTime()
    {
        // Returns 0 when no time has been stored yet.
        return getSharedPreferences().getLong(KEY_RATE_APP_DATE, 0);
    }

    public boolean isRemindMeLaterSet()
    {
        return getSharedPreferences().getBoolean(KEY_RATE_APP_REMIND_ME_LATER_SET, false);
    }

    public void setRemindMeLaterFlag(boolean flag)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(KEY_RATE_APP_REMIND_ME_LATER_SET, flag);
        editor.apply();
    }

    public void setDontShowAgain(boolean dontShowAgain)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(KEY_RATE_APP_DONT_SHOW_AGAIN, dontShowAgain);
        editor.apply();
    }

    public boolean getDontShowAgain()
    {
        // Defaults to false until setDontShowAgain writes a value.
        return getSharedPreferences().getBoolean(KEY_RATE_APP_DONT_SHOW_AGAIN, false);
    }

    public void incrementAppStartCount()
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Reads the current count, which is 0 when absent, and writes it back plus one, so a
        // stored 2 becomes 3.
        int startCount = getAppStartCount();
        editor.putInt(KEY_RATE_APP_START_COUNT, startCount + 1);
        editor.apply();
    }

    public int getAppStartCount()
    {
        return getSharedPreferences().getInt(KEY_RATE_APP_START_COUNT, 0);
    }

    public void clearAppStartCount()
    {
        // Once the key is removed, getAppStartCount falls back to 0 again.
        getSharedPreferences().edit().remove(KEY_RATE_APP_START_COUNT).apply();
    }
}
