/*
 * Gson TypeAdapter that writes a Date through ISO8601Utils with milliseconds and reads it back,
 * consuming a JSON null token as null.
 */
package se.ixtalin.capp.data.common.gson

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

/**
 * Reads and writes a [Date] as ISO 8601 text (e.g. 2026-05-01T10:15:00.000Z); JSON null is null.
 */
class ISO8601DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        // The true flag keeps milliseconds; the output is in UTC with a Z suffix.
        if (value == null) out.nullValue() else out.value(ISO8601Utils.format(value, true))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves on to the next value.
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        return try {
            ISO8601Utils.parse(text, ParsePosition(0))
        } catch (e: ParseException) {
            throw JsonParseException("Not an ISO 8601 date: $text", e)
        }
    }
}
