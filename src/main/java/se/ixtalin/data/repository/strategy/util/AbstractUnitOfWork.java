package se.ixtalin.data.repository.strategy.util;

import androidx.annotation.Nullable;

import retrofit2.Response;

import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.common.mapper.EntityMapper;
import se.ixtalin.data.exception.NetworkException;
import se.ixtalin.data.repository.strategy.UnitOfWork;

/**
 * Identifies key methods needed to load data from network into local storage.
 *
 * @param <RawEntity> the raw type used to parse network response.
 * @param <SafeEntity> the safe type we map raw object to (if needed) for storing/caching.
 */
public abstract class AbstractUnitOfWork<RawEntity, SafeEntity> implements UnitOfWork<RawEntity, SafeEntity> {

    private final Cache<SafeEntity> cache;
    private final EntityMapper<RawEntity, SafeEntity> mapper;

    /**
     * @param cache initialized if we need caching.
     * @param mapper if we need to map data.
     *
     * Mapping can occur either in the repo layer or down here.
     * One mapper used all the way through. If data source-specific mapping is needed
     * for some entities, make them implement {@link se.ixtalin.data.common.mapper.SafeEntityMapper}
     * interface instead of {@link EntityMapper}.
     */
    protected AbstractUnitOfWork(Cache<SafeEntity> cache, EntityMapper<RawEntity, SafeEntity> mapper) {
        this.cache = cache;
        this.mapper = mapper;
    }

    /**
     * Only reached when a cache was passed in, because every cache method checks for a null cache
     * before asking for the key; subclasses with a cache must override this.
     */
    @Nullable
    protected String cacheKey() {
        // subclass should implement this method, if cache is used.
        throw new IllegalStateException("This method must be overridden, if repository uses cache!");
    }

    @Nullable
    @Override
    public SafeEntity getFromCache() {
        // With no cache this returns null without calling cacheKey(), so it never throws.
        return cache != null ? cache.get(cacheKey()) : null;
    }

    @Override
    public void putInCache(SafeEntity entity) {
        if (cache != null) {
            cache.put(cacheKey(), entity);
        }
    }

    @Override
    public void removeFromCache() {
        if (cache != null) {
            cache.remove(cacheKey());
        }
    }

    @Override
    public SafeEntity map(RawEntity rawEntity) {
        // The mapper is used without a null check, so it must be non-null before map() is called.
        return mapper.map(rawEntity);
    }

    @Nullable
    <T> T extractBody(@Nullable Response<T> response) throws NetworkException {
        // A null response gives a null result rather than an error; any non-2xx response throws
        // NetworkException; a successful response may still have a null body.
        if (response == null) {
            return null;
        } else if (!response.isSuccessful()) {
            // fail all non OK responses.
            throw new NetworkException(response);
        }

        // we either have a proper body or a null body.
        return response.body();
    }
}
