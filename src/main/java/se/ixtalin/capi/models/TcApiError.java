/*
 * Holds an API error's message and key, read from one JSON object by parse, plus an exception that
 * is attached separately through setException. parse expects the reader to be positioned at the
 * start of that object and consumes it through its closing brace.
 */
package se.ixtalin.capi.models;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Serializable;

public class TcApiError implements Serializable {
    private static final long serialVersionUID = 5141910737662557494L;

    protected String mErrorMessage;
    protected String mErrorKey;
    protected Exception mException;

    public void parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();

        // Unknown keys, and known keys with null values, are consumed by skipValue so the reader
        // stays aligned with the stream. A repeated key overwrites the earlier value.
        while (jsonReader.hasNext() && jsonReader.peek() == JsonToken.NAME) {
            String name = jsonReader.nextName();
            if ("message".equals(name) && jsonReader.peek() != JsonToken.NULL) {
                mErrorMessage = jsonReader.nextString();
            } else if ("errorKey".equals(name) && jsonReader.peek() != JsonToken.NULL) {
                mErrorKey = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
    }

    public Exception getException() {
        return mException;
    }

    public void setException(Exception exception) {
        mException = exception;
    }
}
