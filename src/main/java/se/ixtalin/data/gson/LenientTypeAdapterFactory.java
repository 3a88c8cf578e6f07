/*
 * Wraps every adapter Gson would otherwise pick. A JsonSyntaxException while reading a value is
 * logged, and that value becomes null instead of failing the whole parse. Writing is unchanged.
 */
package se.ixtalin.data.gson;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import timber.log.Timber;

public class LenientTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper gets the next adapter in line and
        // does not wrap itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Only JsonSyntaxException is caught. Other IOExceptions from the delegate still
                // propagate.
                try {
                    return delegate.read(in);
                } catch (JsonSyntaxException e) {
                    Timber.e(e);
                    // The reader is told to skip a value before null is returned. An IOException
                    // thrown by that skip still reaches the caller.
                    in.skipValue();
                    return null;
                }
            }
        };
    }
}
