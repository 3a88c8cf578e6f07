/*
 * Base for preference-backed persisters: opens the named SharedPreferences file once, in private
 * mode, and gives that same instance to subclasses for reading and editing.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesPersister
{
    private final SharedPreferences mSharedPreferences;

    public SharedPreferencesPersister(Context context, String fileName)
    {
        mSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    protected SharedPreferences getSharedPreferences()
    {
        return mSharedPreferences;
    }
}
