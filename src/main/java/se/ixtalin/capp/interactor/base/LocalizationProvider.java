/*
 * Declares lookups of localized strings by int resource ID or String key, with quantity-based
 * plural variants and a fallback variant, plus setupLocalizations, which takes a
 * LocalizationsModel.
 */
package se.ixtalin.capp.interactor.base;

import se.ixtalin.capi.models.LocalizationsModel;

public interface LocalizationProvider {
    String getLocalization(int resourceID);
    String getLocalization(int resourceID, int quantity);
    String getLocalization(String key);
    String getLocalization(String key, String fallback);
    String getPluralizedStringForKey(int resourceID, int quantity);
    String getPluralizedStringForKey(int resourceID, int quantity, int quantityPlural);
    void setupLocalizations(LocalizationsModel model);
}
