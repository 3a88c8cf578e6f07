/*
 * Turns a JSON element into a Localization by first reading it with the factory's Gson as a plain
 * string-to-object map, then handing that map to the Localization constructor, which extracts key,
 * value and type and keeps the rest.
 */
package se.ixtalin.capi.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capi.halligan.TCGsonFactory;

public class LocalizationDeserializer implements JsonDeserializer<Localization> {

    private final TCGsonFactory mFactory;

    /**
     * The constructor for the deserializer
     */
    public LocalizationDeserializer(TCGsonFactory factory) {
        mFactory = factory;
    }

    @Override
    public Localization deserialize(final JsonElement json,
                                    final Type type,
                                    final JsonDeserializationContext context) throws JsonParseException {

        final Localization localization;
        final Map<String, Object> map;

        // The Gson is fetched per call rather than in the constructor; with TCGsonFactory,
        // fetching it there would recurse, because getGson builds the Gson that constructs this
        // deserializer.
        Gson gson = mFactory.getGson();
        map = gson.fromJson(json, new TypeToken<Map<String,Object>>(){}.getType());
        localization = new Localization(map);

        return localization;
    }
}
