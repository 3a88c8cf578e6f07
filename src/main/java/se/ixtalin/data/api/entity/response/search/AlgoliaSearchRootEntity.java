/*
 * Gson fills two nested holders, SearchRootEmbedded from _embedded and SearchRootLinks from
 * _links. The getters reach through them, so callers never touch the holders themselves.
 */
package se.ixtalin.data.api.entity.response.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;
import se.ixtalin.data.api.entity.response.Link;

/**
 * Search root resource: the search tabs and the search link, whose href holds {searchstring}.
 */
public class AlgoliaSearchRootEntity implements ConsistencyInterface, Serializable {

    @SerializedName("_embedded")
    private final SearchRootEmbedded embedded;

    @SerializedName("_links")
    private final SearchRootLinks links;

    public AlgoliaSearchRootEntity(final SearchRootEmbedded embedded, final SearchRootLinks links) {
        this.embedded = embedded;
        this.links = links;
    }

    public List<SearchTabEntity> getTabs() {
        // A missing _embedded or tabs array gives an empty list, so callers can iterate without
        // null checks; otherwise the parsed list itself is returned.
        return (embedded == null || embedded.tabs == null) ? Collections.emptyList() : embedded.tabs;
    }

    public Link getSearchLink() {
        return links != null ? links.search : null;
    }

    @Override
    public boolean isValid() {
        // Only the search link decides validity: missing or empty tabs still pass, while a missing
        // or invalid link fails.
        return getSearchLink() != null && getSearchLink().isValid();
    }

    public static class SearchRootEmbedded implements Serializable {

        @SerializedName("tabs")
        private final List<SearchTabEntity> tabs;

        public SearchRootEmbedded(final List<SearchTabEntity> tabs) {
            this.tabs = tabs;
        }
    }

    public static class SearchRootLinks implements Serializable {

        @SerializedName("tc:search")
        private final Link search;

        public SearchRootLinks(final Link search) {
            this.search = search;
        }
    }
}
