package se.ixtalin.capp.models.business.search;

import java.util.List;

import se.ixtalin.data.api.entity.response.Link;

/**
 * The search tabs shown and the search link whose href takes the query.
 */
public class AlgoliaSearchRootModel {

    private final List<SearchTab> tabs;
    private final Link searchLink;

    public AlgoliaSearchRootModel(List<SearchTab> tabs, Link searchLink) {
        this.tabs = tabs;
        this.searchLink = searchLink;
    }

    public List<SearchTab> getTabs() {
        return tabs;
    }

    public Link getSearchLink() {
        return searchLink;
    }
}
