/*
 * Holds a TcResource's list of Localization entries, filled either from a given list or by
 * parseResources reading the embedded JSON object with the shared Gson. The model counts as valid
 * only when that list is non-empty.
 */
package se.ixtalin.capi.models;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capi.halligan.TCGsonFactory;
import se.ixtalin.capi.halligan.TcResource;

/**
 * Localization resource: the embedded "localizations", entries of key, value and type.
 */
public class LocalizationsModel extends TcResource {
    private static final long serialVersionUID = 5203826110542519316L;

    private static final String KEY_LOCALIZATIONS = "localizations";
    /**
     * The anonymous TypeToken subclass keeps the generic List<Localization> type, so Gson builds
     * Localization elements.
     */
    private static final Type TYPE_LOCALIZATIONS = new TypeToken<List<Localization>>() {
    }.getType();

    private List<Localization> mLocalizations = new ArrayList<>();

    public LocalizationsModel() {
    }

    /**
     * Copies the entries, so later changes to the caller's list don't reach this model; null
     * leaves it empty.
     */
    public LocalizationsModel(List<Localization> localizations) {
        if (localizations != null) {
            mLocalizations.addAll(localizations);
        }
    }

    /**
     * The entries come embedded under "localizations"; other embedded resources are not read.
     */
    @Override
    protected void parseResources(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            if (KEY_LOCALIZATIONS.equals(reader.nextName())) {
                List<Localization> parsed = TCGsonFactory.GSON_FACTORY.getGson().fromJson(reader, TYPE_LOCALIZATIONS);
                // A JSON null here yields null from Gson, so an empty list stands in and callers
                // need no null check.
                mLocalizations = parsed != null ? parsed : new ArrayList<>();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    public List<Localization> getLocalizations() {
        return mLocalizations;
    }

    @Override
    public boolean isValid() {
        return mLocalizations != null && !mLocalizations.isEmpty();
    }
}
