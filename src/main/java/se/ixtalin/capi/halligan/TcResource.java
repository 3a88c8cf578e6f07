/*
 * Base for HAL-style resources: parse walks a JSON object and sends "_links" to parseLinks,
 * "_embedded" to the inherited parseResources, and every other member to parseProperty, which
 * drops array values. Links are grouped by relation name, and both a single link object and an
 * array of links are appended to that relation's list. getLink, getLinks and getLinkUri read this
 * map and return null or an empty list for an absent relation.
 */
package se.ixtalin.capi.halligan;

import com.github.kevinsawicki.halligan.GsonFactory;
import com.github.kevinsawicki.halligan.Link;
import com.github.kevinsawicki.halligan.Resource;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.ixtalin.capi.util.Log;

import timber.log.Timber;

public abstract class TcResource extends Resource {
    private static final long serialVersionUID = -2732322438177111913L;

    /**
     * Per instance, so log output names the concrete subclass.
     */
    private final transient String TAG = getClass().getSimpleName();

    /**
     * The alternate name lets Gson also read a serialized form keyed by the field name.
     */
    @SerializedName(
            value = "_links",
            alternate = {"mLinks"}
    )
    private final Map<String, List<Link>> mLinks;
    private final static Type TYPE_LINKS = (new TypeToken<Map<String, List<Link>>>() {
    }).getType();

    public TcResource(GsonFactory factory) {
        super(factory);
        // Starts empty so getLinks and parseLinks never meet a null map.
        mLinks = new HashMap<>();
    }

    public TcResource() {
        this(TCGsonFactory.GSON_FACTORY);
    }

    @Deprecated
    public void loadSync(String url) throws IOException {
        Log.v(TAG, "LoadSync url: " + url);
        this.parse(url);
    }

    public Resource parse(JsonReader reader) throws IOException {
        reader.beginObject();

        // The loop also stops at any token other than a member name, after which endObject expects
        // the object to close.
        while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
            String name = reader.nextName();
            if ("_links".equals(name)) {
                this.parseLinks(reader);
            } else if ("_embedded".equals(name)) {
                this.parseResources(reader);
            } else {
                this.parseProperty(reader, name);
            }
        }

        reader.endObject();
        return this;
    }


    protected void parseLinks(JsonReader reader) {
        try {
            reader.beginObject();

            while (reader.hasNext()) {
                String linkName = reader.nextName();
                JsonToken value = reader.peek();
                switch (value) {
                    case BEGIN_OBJECT:
                        // Example: "self": {"href": "/a"} adds one Link to list "self", and
                        // "item": [{...},{...}] adds both to "item"; names seen again accumulate
                        // rather than replace.
                        Link link = (Link) this.gson.getGson().fromJson(reader, Link.class);
                        if (this.mLinks.get(linkName) == null) {
                            this.mLinks.put(linkName, new ArrayList<>());
                        }
                        (this.mLinks.get(linkName)).add(link);
                        break;
                    case BEGIN_ARRAY:
                        List<Link> links = (List) this.gson.getGson().fromJson(reader, (new TypeToken<List<Link>>() {
                        }).getType());
                        if (this.mLinks.get(linkName) == null) {
                            this.mLinks.put(linkName, new ArrayList<>());
                        }

                        (this.mLinks.get(linkName)).addAll(links);
                }
            }
            reader.endObject();
        } catch (IOException e) {
            // An IOException while reading links is only logged, and links read before it stay in
            // the map.
            Timber.d(e);
        }
    }

    public Link getLink(String rel) {
        List<Link> links = this.getLinks(rel);
        return links != null && links.size() > 0 ? (Link) links.get(0) : null;
    }

    public List<Link> getLinks(String rel) {
        // Returns the stored list itself when present, so changes made by callers change this
        // resource's links; an absent relation gets a fresh empty list.
        return this.mLinks.get(rel) != null ? (List) this.mLinks.get(rel) : new ArrayList();
    }

    public String getLinkUri(String rel) {
        // Gives null when the relation has no link; otherwise it gives the first link's expanded
        // href.
        return this.getLink(rel) == null ? null : this.getLink(rel).expandHref();
    }

    protected void parseProperty(JsonReader reader, String name) throws IOException {
        // Array-valued properties are skipped whole, so they never reach the inherited property
        // handling.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            // skip
            reader.skipValue();
        } else {
            super.parseProperty(reader, name);
        }
    }

    /**
     * This method can be used to check if a loaded resource is valid. A reusable validation method
     * for resources.
     *
     * @return Is this resource valid?
     */
    public boolean isValid() {
        // Always true here; subclasses can override it to add their own checks.
        return true;
    }
}
