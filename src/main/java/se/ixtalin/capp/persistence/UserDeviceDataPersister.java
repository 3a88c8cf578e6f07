/*
 * Keeps a generated device identifier and a first-visit flag in a private preferences file. Every
 * construction checks for a stored id: when one exists the flag is set to false, otherwise a
 * random UUID is stored and the flag is set to true, so only the construction that created the id
 * reports a first visit.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDeviceDataPersister extends SharedPreferencesPersister
{
    private static final String KEY_FIRST_VISIT = "companion-app.first-visit";
    private static final String KEY_DEVICE_ID = "companion-app.device-id";
    private static final String KEY_DEVICE_ID_PREFERENCES = "companion-app.device-data";

    @Inject
    public UserDeviceDataPersister(Context context)
    {
        super(context, KEY_DEVICE_ID_PREFERENCES);
        initFirstVisitState();
    }

    private void initFirstVisitState()
    {
        if (hasUserDeviceId())
        {
            setFirstVisit(false);
        } else
        {
            // apply updates the in-memory preferences at once, so a later getUserDeviceId call
            // sees this id even before the disk write finishes.
            setUserDeviceId(UUID.randomUUID().toString());
            setFirstVisit(true);
        }
    }

    private void setUserDeviceId(String deviceId)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(KEY_DEVICE_ID, deviceId);
        editor.apply();
    }

    private void setFirstVisit(boolean isFirstVisit)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(KEY_FIRST_VISIT, isFirstVisit);
        editor.apply();
    }

    private boolean hasUserDeviceId()
    {
        return getUserDeviceId() != null;
    }

    public String getUserDeviceId()
    {
        return getSharedPreferences().getString(KEY_DEVICE_ID, null);
    }

    public boolean isFirstVisit()
    {
        // Defaults to true when the flag was never written.
        return getSharedPreferences().getBoolean(KEY_FIRST_VISIT, true);
    }
}
