/*
 * Stand-in for the halligan HAL client library (com.github.kevinsawicki:halligan), which no registry
 * here serves. Written from the app's callers: only the members the app uses.
 */
package com.github.kevinsawicki.halligan;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A HAL resource: its "_links" by relation, its "_embedded" resources by relation and its other
 * properties by name.
 */
public class Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final GsonFactory gson;

    private final Map<String, List<Link>> links = new LinkedHashMap<>();

    private final Map<String, List<Resource>> resources = new LinkedHashMap<>();

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public Resource(GsonFactory gson) {
        this.gson = gson;
    }

    /**
     * Fetches the resource at the URL (GET, HAL JSON) and parses it into this resource.
     */
    public Resource parse(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Accept", "application/hal+json, application/json");
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("GET " + url + ": HTTP " + code);
            }
            try (JsonReader reader = new JsonReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                return parse(reader);
            }
        } finally {
            connection.disconnect();
        }
    }

    public Resource parse(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("_links".equals(name)) {
                parseLinks(reader);
            } else if ("_embedded".equals(name)) {
                parseResources(reader);
            } else {
                parseProperty(reader, name);
            }
        }
        reader.endObject();
        return this;
    }

    /**
     * Each relation holds one link object or an array of them.
     */
    protected void parseLinks(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String rel = reader.nextName();
            List<Link> list = links.computeIfAbsent(rel, k -> new ArrayList<>());
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                List<Link> read = gson.getGson().fromJson(reader, new TypeToken<List<Link>>() {
                }.getType());
                list.addAll(read);
            } else {
                list.add(gson.getGson().fromJson(reader, Link.class));
            }
        }
        reader.endObject();
    }

    /**
     * Each relation under "_embedded" holds one resource object or an array of them; each is parsed
     * as a resource of its own, with its own links and embedded resources.
     */
    protected void parseResources(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String rel = reader.nextName();
            List<Resource> list = resources.computeIfAbsent(rel, k -> new ArrayList<>());
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(new Resource(gson).parse(reader));
                }
                reader.endArray();
            } else {
                list.add(new Resource(gson).parse(reader));
            }
        }
        reader.endObject();
    }

    protected void parseProperty(JsonReader reader, String name) throws IOException {
        properties.put(name, gson.getGson().fromJson(reader, Object.class));
    }
}
