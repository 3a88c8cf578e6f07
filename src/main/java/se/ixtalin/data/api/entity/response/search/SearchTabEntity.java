/*
 * Describes a search tab by its title, its id and a links object read from the "_links" JSON key.
 * Validity needs only a non-null id, so the title and links may be missing and an empty id string
 * still passes.
 */
package se.ixtalin.data.api.entity.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;

/**
 * SearchTabEntity DTO entity object holding TC API Search Tab metadata
 *
 */
public class SearchTabEntity implements ConsistencyInterface {

    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("id")
    private final String id;

    @Expose
    @SerializedName("_links")
    private final AlgoliaSearchResultLinksEntity links;

    public SearchTabEntity(final String title, final String id, final AlgoliaSearchResultLinksEntity links) {
        this.title = title;
        this.id = id;
        this.links = links;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null when the JSON has no "_links" entry.
     */
    public AlgoliaSearchResultLinksEntity getLinks() {
        return links;
    }

    @Override
    public boolean isValid() {
        return id != null;
    }
}
