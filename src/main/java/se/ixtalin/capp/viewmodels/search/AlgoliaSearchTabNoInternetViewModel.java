/*
 * Placeholder row used when offline, with type "noInternet" and no analytics. Its title is read
 * from localization on every call.
 */
package se.ixtalin.capp.viewmodels.search;

import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;

public class AlgoliaSearchTabNoInternetViewModel implements SearchTabResultItem {

    private final AlgoliaSearchLocalization localization;

    public AlgoliaSearchTabNoInternetViewModel(AlgoliaSearchLocalization localization) {
        this.localization = localization;
    }

    @Override
    public String getType() {
        return "noInternet";
    }

    @Override
    public AnalyticsUiModel getAnalytics() {
        return null;
    }

    @Override
    public String getTitle() {
        return localization.getNoInternetAccessText();
    }

    /**
     * Any two no-internet rows count as the same item with the same content, so a list diff keeps
     * the row as it is even if the localized text has changed.
     */
    @Override
    public boolean isSameItemAs(SearchTabResultItem o) {
        return o instanceof AlgoliaSearchTabNoInternetViewModel;
    }

    @Override
    public boolean hasSameContentAsItem(SearchTabResultItem o) {
        return isSameItemAs(o);
    }

}
