package se.ixtalin.data.repository.strategy.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.Dao;

/**
 * Similar to {@link StandardUnitOfWork}, but for large datasets,
 * using json reader as a data intermediary, rather than DTO,
 * support an edge case, when not all data should be stored in DB.
 *
 *
 * @param <T> the entity type.
 */
public abstract class JsonReaderUnitOfWork<T> extends BaseUnitOfWork<T>  {

    public JsonReaderUnitOfWork(@NonNull IxtaLinApi api, @Nullable Dao<T> dao, Cache<T> cache) {
        super(api, dao, cache);
    }

    /**
     * Without a cache, cache reads give null and writes do nothing, so cacheKey() need not be
     * overridden.
     */
    public JsonReaderUnitOfWork(@NonNull IxtaLinApi api, @Nullable Dao<T> dao) {
        super(api, dao, null);
    }

    @Nullable
    @Override
    public T loadFromNetwork() throws IOException {
        Response<ResponseBody> response = getApiResponse(getApi());
        ResponseBody body = extractBody(response);
        // The reader streams the body's characters, so parseResponse works token by token instead
        // of binding the whole body to a DTO. A null response or null body returns null without
        // calling parseResponse.
        if (body == null) {
            return null;
        }
        try (JsonReader reader = new JsonReader(body.charStream())) {
            return parseResponse(reader);
        }
    }

    /**
     * Parses the response body.
     *
     * @param reader the gson json reader,
     *               allowing to read json as a stream of tokens.
     * @return a parsed entity, likely a model.
     * @throws IOException reading the response.
     */
    @Nullable
    protected abstract T parseResponse(@NonNull JsonReader reader) throws IOException;

    /**
     * extractBody turns a null response into a null result, not an error.
     */
    @NonNull
    protected abstract Response<ResponseBody> getApiResponse(@NonNull IxtaLinApi api) throws IOException;

}
