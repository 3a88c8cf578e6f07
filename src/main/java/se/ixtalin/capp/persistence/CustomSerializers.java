/*
 * Three Gson adapters let Date, Joda DateTime and Joda Instant share one format. Each serialize
 * method turns its value into a DateTime and hands it to write. Each deserialize method gets a
 * DateTime from parse and converts it back. The helpers hold no state, so the adapters can be
 * registered on a Gson builder in any order.
 */
package se.ixtalin.capp.persistence;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Gson converters for the date types of persisted objects: dates are written as ISO-8601 strings
 * and read back from those (or from epoch milliseconds).
 */
final class CustomSerializers {

    private CustomSerializers() {
    }

    /**
     * A JSON number is taken as epoch milliseconds in the default zone, so 0 gives the epoch
     * start. A string must be ISO-8601 and keeps its own offset, so 2020-05-01T10:00:00+02:00
     * stays at +02:00.
     */
    private static DateTime parse(JsonElement json) {
        try {
            if (json.getAsJsonPrimitive().isNumber()) {
                return new DateTime(json.getAsLong());
            }
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.getAsString());
        } catch (IllegalArgumentException | IllegalStateException e) {
            // A JSON object or array, or a malformed string, raises IllegalStateException or
            // IllegalArgumentException. That is rethrown as Gson's parse error, carrying the
            // element's text.
            throw new JsonParseException("Unparseable date: " + json, e);
        }
    }

    /**
     * Prints the full ISO form with milliseconds and offset, such as
     * 2020-05-01T10:00:00.000+02:00, which parse reads back with the same offset.
     */
    private static JsonPrimitive write(DateTime dateTime) {
        return new JsonPrimitive(ISODateTimeFormat.dateTime().print(dateTime));
    }

    static class DateTypeConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return write(new DateTime(src));
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parse(json).toDate();
        }
    }

    static class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
        @Override
        public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
            return write(src);
        }

        @Override
        public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parse(json);
        }
    }

    static class InstantTypeConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {
        @Override
        public JsonElement serialize(Instant src, Type typeOfSrc, JsonSerializationContext context) {
            return write(src.toDateTime());
        }

        @Override
        public Instant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parse(json).toInstant();
        }
    }
}
