/*
 * Pairs the root search data (tabs and search link) with optional results; results may be null,
 * and the result accessors then fall back to an empty list.
 */
package se.ixtalin.capp.models.business.search;

import java.util.Collections;
import java.util.List;

import se.ixtalin.data.api.entity.response.Link;

public class AlgoliaSearchModel {

    private final AlgoliaSearchRootModel root;
    private final AlgoliaSearchResultModel results;

    public AlgoliaSearchModel(AlgoliaSearchRootModel root, AlgoliaSearchResultModel results) {
        this.root = root;
        this.results = results;
    }

    public AlgoliaSearchRootModel getRoot() {
        return root;
    }

    /**
     * Delegates to root, so root must be non-null for this and getSearchLink.
     */
    public List<SearchTab> getTabs() {
        return root.getTabs();
    }

    public Link getSearchLink() {
        return root.getSearchLink();
    }

    /**
     * True whenever a result model exists, even if it holds no tabs.
     */
    public boolean hasResults() {
        return results != null;
    }

    public List<SearchResultTab> getResultTabs() {
        return results != null ? results.getTabs() : Collections.<SearchResultTab>emptyList();
    }

    /**
     * Takes the query from the first result tab; with no results or no tabs it returns null.
     */
    public String getSearchQuery() {
        return getResultTabs().isEmpty() ? null : getResultTabs().get(0).getSearchQuery();
    }
}
