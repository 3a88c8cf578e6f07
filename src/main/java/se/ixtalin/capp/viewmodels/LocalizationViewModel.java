/*
 * Base view model that turns Android string resources into keys and looks those keys up in a list
 * of localizations, returning a caller default when the list is unset or has no match. The list
 * comes from the constructor or setLocalizations, and each lookup reads whatever list is current
 * at that moment. Pluralized lookups first try a quantity-string key, then pick the singular or
 * plural string key by count. createLocalizationProvider hands the same resources and list to a
 * LocalizationProvider.
 */
package se.ixtalin.capp.viewmodels;

import android.content.res.Resources;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.helpers.LocalizationProviderImpl;
import se.ixtalin.capp.interactor.base.LocalizationProvider;
import se.ixtalin.capp.util.LocalizationUtil;
import se.ixtalin.capp.viewmodels.base.BaseViewModel;

public abstract class LocalizationViewModel extends BaseViewModel {
    private final Resources resources;
    private List<Localization> localizations;

    public LocalizationViewModel(Resources resources) {
        this.resources = resources;
    }

    public LocalizationViewModel(Resources resources, List<Localization> localizations) {
        this(resources);
        setLocalizations(localizations);
    }

    protected Resources getResources() {
        return resources;
    }

    protected void setLocalizations(List<Localization> localizations) {
        this.localizations = localizations;
    }

    protected List<Localization> getLocalizations() {
        return localizations;
    }

    public String getPluralizedStringForKey(@StringRes int stringRes, @StringRes int pluralizedStringRes, int count,
                                            String defaultValue, String defaultValuePlural) {

        String value = null;
        try {
            // getQuantityString throws if stringRes is not a plurals resource, and the catch turns
            // that into the count-based fallback below.
            value = getPluralizedStringForKey(stringRes, count);
        } catch (Exception e) {
            // fall back to the plain string lookups below
        }
        if (value != null) {
            return value;
        } else if (count > 1) {
            return getString(pluralizedStringRes, defaultValuePlural);
        }
        // singular word
        return getString(stringRes, defaultValue);
    }

    public String getPluralizedStringForKey(@StringRes int stringRes, @StringRes int pluralizedStringRes, int count) {
        return getPluralizedStringForKey(stringRes, pluralizedStringRes, count, null, null);
    }

    public String getPluralizedStringForKey(@PluralsRes int pluralizedRes, int index) {
        // index is the quantity, so the resource's plural rules choose which form's text becomes
        // the lookup key, and a miss returns null.
        return getString(resources.getQuantityString(pluralizedRes, index));
    }

    protected String getString(@StringRes int keyId) {
        return getString(resources.getString(keyId));
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(@StringRes int stringRes, String onNullResult) {
        return getString(resources.getString(stringRes), onNullResult);
    }

    /**
     * The second resource's text is the fallback returned on a miss, not a second key.
     */
    protected String getString(@StringRes int stringRes, @StringRes int keyDefaultRes) {
        return getString(resources.getString(stringRes), resources.getString(keyDefaultRes));
    }

    public String getString(String key, String onNullResult) {
        final List<Localization> localisations = this.localizations;
        if (localisations == null) {
            return onNullResult;
        }
        Localization localization = LocalizationUtil.findLocalization(localisations, key);
        return localization != null ? localization.value : onNullResult;
    }

    protected LocalizationProvider createLocalizationProvider() {
        // The provider gets the list held now, and a later setLocalizations does not reach it.
        LocalizationsModel localizationsModel = new LocalizationsModel(localizations);

        LocalizationProviderImpl provider = new LocalizationProviderImpl(resources);
        provider.setupLocalizations(localizationsModel);
        return provider;
    }
}
