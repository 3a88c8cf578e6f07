package se.ixtalin.data.repository.strategy.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.Dao;

/**
 * Simple unit of work implementation for single entities,
 * where the raw and the safe entity are of the same type.
 *
 * @param <T> the entity type.
 */
public abstract class BaseUnitOfWork<T> extends AbstractUnitOfWork<T, T> implements  UnitOfWorkSingleEntity<T> {

    private final IxtaLinApi api;
    private final Dao<T> dao;

    public BaseUnitOfWork(@NonNull IxtaLinApi api, @Nullable Dao<T> dao, Cache<T> cache) {
        // Raw and safe types are the same, so the mapper is the identity and map() returns its
        // argument unchanged.
        super(cache, o -> o);
        this.api = api;
        this.dao = dao;
    }

    @Nullable
    @Override
    public abstract T loadFromNetwork() throws IOException;

    @Nullable
    @Override
    public T loadFromLocalStorage() {
        // With no dao, local storage always reads as empty (null) and storing does nothing.
        return dao != null ? dao.load() : null;
    }

    @Override
    public void storeInLocalStorage(T entity) {
        if (dao != null) {
            dao.insert(entity);
        }
    }

    @Override
    public void removeFromLocalStorage() {
        if (dao != null) {
            dao.delete();
        }
        // The cache is cleared even when there is no dao, so getFromCache() cannot return the
        // removed entity.
        removeFromCache();
    }

    protected IxtaLinApi getApi() {
        return api;
    }
}
