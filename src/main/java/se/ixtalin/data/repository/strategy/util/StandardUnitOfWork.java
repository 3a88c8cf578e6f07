package se.ixtalin.data.repository.strategy.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.Dao;

/**
 * Main unit of work implementation - a very common scenario
 * for mapping data from API to DAO objects, when the raw entity
 * is easily persisted (without conversion) into local storage
 * and a dao is available (conversion not needed as well).
 * Performs single entity operations.
 *
 * @param <T> the entity type.
 */
public abstract class StandardUnitOfWork<T> extends BaseUnitOfWork<T>  {

    public StandardUnitOfWork(@NonNull IxtaLinApi api, @Nullable Dao<T> dao, Cache<T> cache) {
        super(api, dao, cache);
    }

    /**
     * Cache-less variant: cache reads give null, so cacheKey() need not be overridden.
     */
    public StandardUnitOfWork(@NonNull IxtaLinApi api, @Nullable Dao<T> dao) {
        super(api, dao, null);
    }

    @Nullable
    @Override
    public T loadFromNetwork() throws IOException {
        // The network entity is returned as is; with the identity mapper it can be stored
        // directly. Non-2xx responses throw NetworkException.
        return extractBody(getApiResponse(getApi()));
    }

    @Nullable
    protected abstract Response<T> getApiResponse(@NonNull IxtaLinApi api) throws IOException;

}
