package se.ixtalin.data.api.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * LinksWrapper DTO object holding {@code _links} of TC API metadata objects
 *
 * @param <T> Class which holds TC API metadata
 */
public class LinksWrapper<T> {

    /**
     * Maps the JSON "_links" object onto T.
     */
    @SerializedName("_links")
    @Expose
    private final T object;

    public LinksWrapper(final T entity) {
        this.object = entity;
    }

    public T getObject() {
        return object;
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns only the first element and
     * ignores the rest.
     */
    public static Link getFirstItem(final List<Link> links) {
        return (links != null) && !links.isEmpty() ? links.get(0) : null;
    }
}
