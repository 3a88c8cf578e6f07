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

    @SerializedName("tabs")
    private final List<SearchTabEntity> tabs;

    @SerializedName("_links")
    private final SearchRootLinks links;

    public AlgoliaSearchRootEntity(final List<SearchTabEntity> tabs, final SearchRootLinks links) {
        this.tabs = tabs;
        this.links = links;
    }

    public List<SearchTabEntity> getTabs() {
        return (tabs == null) ? Collections.emptyList() : tabs;
    }

    public Link getSearchLink() {
        return links != null ? links.search : null;
    }

    @Override
    public boolean isValid() {
        return getSearchLink() != null && getSearchLink().isValid();
    }

    public static class SearchRootLinks implements Serializable {

        @SerializedName("tc:search")
        private final Link search;

        public SearchRootLinks(final Link search) {
            this.search = search;
        }
    }
}
