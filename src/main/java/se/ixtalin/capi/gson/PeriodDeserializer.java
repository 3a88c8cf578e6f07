/*
 * Gson deserializer for Joda Period values. Null input gives null, and text that Period.parse
 * rejects becomes a JsonParseException naming the bad element.
 */
package se.ixtalin.capi.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.Period;

import java.lang.reflect.Type;

/**
 * Reads an ISO-8601 period string (for example "P1DT2H") as a {@link Period}.
 */
public class PeriodDeserializer implements JsonDeserializer<Period> {

    @Override
    public Period deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            // Period.parse uses the standard ISO format, so "P1DT2H" gives one day and two hours.
            return Period.parse(json.getAsString());
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("Unparseable period: " + json, e);
        }
    }
}
