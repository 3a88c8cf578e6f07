package se.ixtalin.capp.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capi.halligan.Localization;

public class LocalizationUtil {

	private LocalizationUtil() {
		// Private constructor
	}

	/**
	 * Each key is a string resource id whose text is the lookup key. The result is keyed by
	 * resource id, and keys with no match are simply absent.
	 */
	public static SparseArray<String> extractStrings(List<Localization> localizationList,
	                                                 Resources resources,
	                                                 @StringRes int... keys) {

		SparseArray<String> strings = new SparseArray<>(keys.length);

		for (@StringRes int key : keys) {
			Localization localization = findLocalization(localizationList, resources.getString(key));
			if (localization != null) {
				strings.put(key, localization.value);
			}
		}
		return strings;
	}

	/**
	 * Searches the CAPI list of localizations for a certain key
	 * @param listToSearch List of localizations
	 * @param key Requested key
	 * @return Localization to the key or null if not found
	 */
	public static Localization findLocalization(List<Localization> listToSearch, String key) {

		// Linear scan in which the first match wins when keys repeat. A null list throws
		// NullPointerException. TextUtils.equals treats a null key and a null entry key as equal.
		for (Localization localization: listToSearch) {
			if (TextUtils.equals(key, localization.key)){
				return localization;
			}
		}
		return null;
	}

	/**
	 * Searches the localizations of CAPI to find a localization and returns the value texts.
	 * @param listToSearch List of localizations
	 * @param key Requested key
	 * @return Value of the localization or null if not found
	 */
	public static String findString(List<Localization> listToSearch, String key) {
		// Returns null both when the key is missing and when the entry's value itself is null.
		Localization localization = findLocalization(listToSearch, key);
		return (localization != null)? localization.value: null;
	}

    public static List<Localization> findLocalizations(List<Localization> keysToFind,
                                                       Resources resources,
                                                       @StringRes int... keys) {

        // The result follows the order of keys. Misses are omitted, and repeated keys add the same
        // entry again.
        List<Localization> localizationList = new ArrayList<>(keys.length);

        for (@StringRes int key : keys) {
            Localization localization = findLocalization(keysToFind, resources.getString(key));
            if (localization != null) {
                localizationList.add(localization);
            }
        }
        return localizationList;
    }

    /**
     * Replaces every occurrence. If any of src, placeHolder or value is null, defaultText is
     * returned as is.
     */
    public static String replacePlaceHolder(String src, String placeHolder, String value, String defaultText) {

	    if (src != null && placeHolder != null && value != null){
		    return src.replace(placeHolder, value);
        }
        return defaultText;
    }
}
