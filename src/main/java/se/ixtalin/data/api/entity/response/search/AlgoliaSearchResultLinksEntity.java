/*
 * Holds a search result's self link and a list of next links, of which only the first is exposed.
 * Validity depends only on that first next link: it may be absent, but when present it needs a
 * non-empty href and type. The self link is not checked.
 */
package se.ixtalin.data.api.entity.response.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;
import se.ixtalin.data.api.entity.response.Link;
import se.ixtalin.data.api.entity.response.LinksWrapper;

/**
 * Algolia search endpoint entity class that holds the links associated with search results data
 *
 */
public class AlgoliaSearchResultLinksEntity implements ConsistencyInterface {

    @SerializedName("self")
    private final Link self;

    @SerializedName("next")
    private final List<Link> next;

    public AlgoliaSearchResultLinksEntity(final Link self, final List<Link> next) {
        this.self = self;
        this.next = next;
    }

    public Link getSelf() {
        return self;
    }

    public Link getNext() {
        // Delegates to LinksWrapper.getFirstItem, which gives null for a null or empty list.
        return LinksWrapper.getFirstItem(next);
    }

    @Override
    public boolean isValid() {
        return (getNext() == null) || getNext().isValid();
    }
}
