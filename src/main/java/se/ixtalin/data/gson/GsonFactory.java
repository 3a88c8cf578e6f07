/*
 * Builds Gson instances that parse dates with a custom deserializer. In lenient mode they also
 * replace malformed values with null instead of failing.
 */
package se.ixtalin.data.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import se.ixtalin.capi.gson.DateDeserializer;

public class GsonFactory {

    private final GsonBuilder builder;

    /**
     * Defaults to strict parsing.
     */
    public GsonFactory() {
        this(false);
    }

    /**
     * The builder is made once, and each createGson call builds a new Gson from it.
     */
    public GsonFactory(boolean lenient) {
        this.builder = createGsonBuilder(lenient);

    }

    public GsonBuilder createGsonBuilder(boolean lenient) {
        GsonBuilder b = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer());
        if (lenient){
            b.registerTypeAdapterFactory(new LenientTypeAdapterFactory());
        }
        return b;
    }

    public Gson createGson() {
        return builder.create();
    }
}
