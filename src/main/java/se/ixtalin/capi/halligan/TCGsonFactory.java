/*
 * Supplies one shared Gson with custom deserializers for Localization, Date and joda Period, built
 * on the first getGson call and reused afterwards.
 */
package se.ixtalin.capi.halligan;

import com.github.kevinsawicki.halligan.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.joda.time.Period;

import se.ixtalin.capi.gson.DateDeserializer;
import se.ixtalin.capi.gson.LocalizationDeserializer;
import se.ixtalin.capi.gson.PeriodDeserializer;

public class TCGsonFactory implements GsonFactory {

    private static final long serialVersionUID = 7213102387291325215L;

    public static final TCGsonFactory GSON_FACTORY = new TCGsonFactory();

    /**
     * Transient, so a deserialized factory starts with null here and rebuilds its Gson on the next
     * getGson call.
     */
    private transient Gson gson;

    /**
     * Create builder to create configured {@link Gson} instance
     *
     * @return builder
     */
    public GsonBuilder createBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder()
                .registerTypeAdapter(Localization.class, new LocalizationDeserializer(this))
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Period.class, new PeriodDeserializer());

        return gsonBuilder;
    }

    @Override
    public Gson getGson() {
        // LocalizationDeserializer receives this factory, but it only calls getGson while
        // deserializing, after this field is set.
        if (this.gson == null)
            this.gson = createBuilder().create();
        return this.gson;
    }
}
