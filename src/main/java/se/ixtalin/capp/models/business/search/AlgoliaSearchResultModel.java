/*
 * Holds the result tabs and looks one up by id.
 */
package se.ixtalin.capp.models.business.search;

import java.util.List;

public class AlgoliaSearchResultModel {

    private final List<SearchResultTab> tabs;

    public AlgoliaSearchResultModel(List<SearchResultTab> tabs) {
        this.tabs = tabs;
    }

    public List<SearchResultTab> getTabs() {
        return tabs;
    }

    /**
     * Linear scan that returns the first tab whose id equals the given one; a null id or no match
     * gives null. The tab list must be non-null.
     */
    public SearchResultTab getTab(String id) {
        if (id == null) {
            return null;
        }

        for (SearchResultTab tab : tabs) {
            if (id.equals(tab.getId())) {
                return tab;
            }
        }

        return null;
    }
}
