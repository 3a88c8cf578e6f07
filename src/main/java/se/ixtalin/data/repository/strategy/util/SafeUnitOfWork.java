package se.ixtalin.data.repository.strategy.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.common.mapper.SafeEntityMapper;

/**
 * Implements base unit of work - fetching data from local storage
 * and network. In a very common case, the {@link RawEntity} is not an object
 * that can be persisted in db as is, so we need to convert it to a safe
 * object ({@link SafeEntity}, that a dao accepts and returns.
 *
 * Mapping may occur in the repo (the most common case, if same network source)
 * and down here, if a data source has a specific mappings for some entities
 * (extend {@link se.ixtalin.data.common.mapper.SafeEntityMapper}.
 *
 * @param <SafeEntity> the entity retrieved from local storage.
 * @param <RawEntity> the entity represented by dto.
 */
public abstract class SafeUnitOfWork<DAO, RawEntity, SafeEntity> extends AbstractUnitOfWork<RawEntity, SafeEntity> {

    /**
     * DAO is only held here; the abstract hooks receive it, possibly null, and decide how to use
     * it.
     */
    private final IxtaLinApi api;
    private final DAO dao;

    public SafeUnitOfWork(@NonNull IxtaLinApi api,
                          @Nullable DAO dao,
                          Cache<SafeEntity> cache,
                          SafeEntityMapper<RawEntity, SafeEntity> mapper) {
        super(cache, mapper);
        this.api = api;
        this.dao = dao;
    }

    @Nullable
    @Override
    public RawEntity loadFromNetwork() throws IOException {
        // Returns the raw entity unmapped; callers pass it through map() to get the SafeEntity
        // that storage accepts.
        return extractBody(getApiResponse(api));
    }

    @Nullable
    @Override
    public final SafeEntity loadFromLocalStorage() {
        // Final, so local reads and writes always go through the hooks that take the dao.
        return loadFromLocalStorage(dao);
    }

    @Override
    public final void storeInLocalStorage(SafeEntity entity) {
        storeInLocalStorage(dao, entity);
    }

    @Override
    public void removeFromLocalStorage() {
        // Storage is cleared before the cache, and both steps run every time, even when the dao is
        // null.
        removeFromLocalStorage(dao);
        removeFromCache();
    }

    @Nullable
    protected abstract SafeEntity loadFromLocalStorage(@Nullable DAO dao);

    protected abstract void storeInLocalStorage(@Nullable DAO dao, SafeEntity entity);

    protected abstract void removeFromLocalStorage(@Nullable DAO dao);

    /**
     * A null response gives a null result from loadFromNetwork, not a failure.
     */
    @Nullable
    protected abstract Response<RawEntity> getApiResponse(@NonNull IxtaLinApi api) throws IOException;

}
