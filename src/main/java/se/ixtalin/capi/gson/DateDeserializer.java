/*
 * Gson deserializer that turns a JSON number into a Date from epoch milliseconds. Any other
 * primitive is parsed as ISO 8601 with its offset kept, and JSON null gives null.
 */
package se.ixtalin.capi.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads an ISO-8601 date-time string, or epoch milliseconds, as a {@link Date}.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            // A non-primitive such as an object makes getAsJsonPrimitive throw
            // IllegalStateException, which is reported as a JsonParseException below.
            if (json.getAsJsonPrimitive().isNumber()) {
                return new Date(json.getAsLong());
            }
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.getAsString()).toDate();
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new JsonParseException("Unparseable date: " + json, e);
        }
    }
}
