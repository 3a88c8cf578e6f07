/*
 * Keeps the current localizations both as a list and as a map keyed by localization key. It
 * resolves strings by key, falling back to the key itself or to a supplied default. The
 * resource-id overloads first turn the id into a key string through the Context, using quantity
 * strings for plurals. updateLocalizations replaces both collections and then notifies registered
 * listeners. Listeners and the Context are transient, so readObject recreates an empty listener
 * list, and setContext must be called again before resource-based lookups.
 */
package se.ixtalin.capp.localization;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.interfaces.Persistable;

/**
 * Holds localizations and looks up strings by key.
 *
 */
public class LocalizationManager implements Serializable, Persistable {
    private static final long serialVersionUID = -7795632670218044289L;

    /**
     * Gson reads this field from either JSON name, localizationsMap or mLocalizationsMap, and
     * writes it as localizationsMap.
     */
    @SerializedName(alternate = "mLocalizationsMap",
                    value = "localizationsMap")
    private final Map<String, Localization> mLocalizationsMap = new HashMap<>();
    /**
     * Holds the localizations in the order given to updateLocalizations; getAllLocalizations
     * returns this live list.
     */
    private final List<Localization> mLocalizations = new ArrayList<>();

    /**
     * Transient, so it is not serialized; addChangeListener, removeChangeListener and notifyChange
     * each allow for it being null.
     */
    private transient List<LocalizationsChangeListener> mChangeListeners = new ArrayList<>();
    /**
     * Needed by every resource-id overload; because it is transient, it must be restored through
     * setContext after deserialization.
     */
    private transient Context mContext;

    /**
     * Creates LocalizationManager.
     *
     * @param context Context to be used for localization
     */
    public LocalizationManager(Context context) {
        mContext = context;
    }

    /**
     * Returns a list of available localizations.
     *
     * @return List of available localizations
     */
    public List<Localization> getAllLocalizations() {
        return mLocalizations;
    }

    /**
     * Update LocalizationManager with new localizations.
     *
     * @param localizations Localizations to set. It will replace everything what is currently inside
     */
    public void updateLocalizations(List<Localization> localizations) {
        // Both collections are rebuilt before listeners run, so listeners see the new values.
        applyLocalizationsList(localizations);
        notifyChange();
    }

    public String getStringForKey(int keyResId) {
        return getStringForKey(mContext.getResources().getString(keyResId));
    }

    public String getStringForKey(int keyResId, String defaultValue) {
        return getStringForKey(mContext.getResources().getString(keyResId), defaultValue);
    }

    /**
     * Tries the quantity-string key first and swallows any error, such as a missing plural
     * resource. If that gives null, it falls back by count: with count 3 it looks up
     * pluralKeyResId, and with count 1 or 0 it looks up keyResId.
     */
    public String getPluralizedStringForKey(int keyResId, int pluralKeyResId, int count) {
        String plural = null;
        try {
            plural = getPluralizedStringForKey(keyResId, count);
        } catch (Exception e) {
            // Suppress exception
        }

        if (plural != null) {
            return plural;
        }

        if (count > 1) {
            return getStringForKey(pluralKeyResId);
        }

        return getStringForKey(keyResId);
    }

    public String getPluralizedStringForKey(int keyResId, int count) {
        // The quantity string chosen for count is used as the lookup key, so an untranslated key
        // comes back unchanged.
        return getStringForKey(mContext.getResources().getQuantityString(keyResId, count));
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Returns a localized string for key.
     *
     * @param key Key to get the string for
     *
     * @return Localization string for key, if there's one. Otherwise returns the key itself
     */
    public String getStringForKey(String key) {
        Localization localization = mLocalizationsMap.get(key);
        // A missing entry yields the key itself; for example, an unknown key returns that same
        // key.
        return localization != null ? localization.value : key;
    }

    public String getStringForKey(String key, String defaultValue) {
        Localization localization = mLocalizationsMap.get(key);
        return localization != null ? localization.value : defaultValue;
    }

    public Localization getLocalizationForKey(String key) {
        return mLocalizationsMap.get(key);
    }

    /**
     * Clears first, so a null list empties the manager. For duplicate keys the map keeps the last
     * localization while the list keeps all of them.
     */
    private void applyLocalizationsList(List<Localization> localizations) {
        mLocalizationsMap.clear();
        mLocalizations.clear();

        if (localizations == null) {
            return;
        }

        mLocalizations.addAll(localizations);

        for (Localization localization : localizations) {
            mLocalizationsMap.put(localization.key, localization);
        }
    }

    public void addChangeListener(LocalizationsChangeListener listener) {
        if (mChangeListeners == null) {
            mChangeListeners = new ArrayList<>();
        }

        // Adding the same listener twice has no effect, so it is notified once per change.
        if (!mChangeListeners.contains(listener)) {
            mChangeListeners.add(listener);
        }
    }

    public void removeChangeListener(LocalizationsChangeListener listener) {
        if (mChangeListeners != null) {
            mChangeListeners.remove(listener);
        }
    }

    private void notifyChange() {
        // Listeners are transient and may be missing after deserialization
        if (mChangeListeners == null) {
            return;
        }
        // Listeners are called on the caller's thread in registration order.
        for (LocalizationsChangeListener listener : mChangeListeners) {
            listener.localizationsChanged();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // Restores the transient listener list, so later add and notify calls start from an empty
        // list rather than null.
        mChangeListeners = new ArrayList<>();
    }

    @Override
    public boolean isValid() {
        // True only once at least one localization has been applied; an empty or null update makes
        // it false again.
        return mLocalizationsMap.size() > 0;
    }

    /**
     * Same check as isValid.
     */
    public boolean isInitialized() {
        return mLocalizationsMap.size() > 0;
    }

    public interface LocalizationsChangeListener {
        void localizationsChanged();
    }

    public String getAnalyticsStringForKey(int keyResId) {
        // Resolves the resource directly, without consulting the localizations map.
        return mContext.getString(keyResId);
    }

    public Resources getResources(){
        return mContext.getResources();
    }
}
