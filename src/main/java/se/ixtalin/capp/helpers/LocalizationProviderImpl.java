/*
 * Resolves display strings from a server-supplied LocalizationsModel, using Android resource
 * strings as lookup keys rather than as the shown text. Every lookup goes through getString, which
 * returns the matching Localization value or a default chosen by the caller. Until
 * setupLocalizations is given a model with a localization list, every lookup returns its default.
 */
package se.ixtalin.capp.helpers;

import android.content.res.Resources;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.interactor.base.LocalizationProvider;
import se.ixtalin.capp.util.LocalizationUtil;

import timber.log.Timber;

public class LocalizationProviderImpl implements LocalizationProvider {
    private final Resources resources;
    /**
     * Null until setupLocalizations is called; while it is null, or its list is null, every lookup
     * returns its default.
     */
    private LocalizationsModel localizationsModel;

    public LocalizationProviderImpl(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void setupLocalizations(LocalizationsModel localizationsModel) {
        this.localizationsModel = localizationsModel;
    }

    @Override
    public String getLocalization(int key) {
        // The resource string is the key into the model, not the shown text; with no match the
        // result is null.
        String localizationKey = resources.getString(key);
        return getString(localizationKey, null);
    }

    @Override
    public String getLocalization(int key, int defaultKey) {
        String localizationKey = resources.getString(key);
        String defaultValue = resources.getString(defaultKey);
        return getString(localizationKey, defaultValue);
    }

    @Override
    public String getPluralizedStringForKey(int quantityStringId, int quantity) {
        // getQuantityString picks the key variant for the quantity, and that variant string is
        // then looked up in the model.
        String localizationKey = resources.getQuantityString(quantityStringId, quantity);
        return getString(localizationKey, null);
    }

    @Override
    public String getPluralizedStringForKey(int singularRes, int pluralRes, int quantity) {
        // Tries the quantity resource first; a missing resource is logged and handled like a
        // missing translation. On null, a quantity above 1 uses pluralRes, and anything else,
        // including 0, uses singularRes.
        String plural = null;
        try {
            plural = getPluralizedStringForKey(singularRes, quantity);
        } catch (Resources.NotFoundException e) {
            Timber.w(e);
        }
        if (plural != null) {
            return plural;
        } else if (quantity > 1) {
            return getLocalization(pluralRes);
        } else {
            return getLocalization(singularRes);
        }
    }

    @Override
    public String getLocalization(String key) {
        // Falls back to the key itself, so an untranslated key is shown rather than null.
        return getString(key, key);
    }

    @Override
    public String getLocalization(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    private String getString(String key, String defaultValue) {
        if (localizationsModel != null) {
            if (localizationsModel.getLocalizations() != null) {
                Localization foundLocalization = LocalizationUtil.findLocalization(
                        localizationsModel.getLocalizations(), key);
                String result = defaultValue;
                // A found entry wins over the default even if its value is null.
                if (foundLocalization != null) {
                    result = foundLocalization.value;
                }
                return result;
            }
        }
        return defaultValue;
    }
}
