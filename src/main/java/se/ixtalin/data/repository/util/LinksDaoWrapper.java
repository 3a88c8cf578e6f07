package se.ixtalin.data.repository.util;

import androidx.annotation.Nullable;

import se.ixtalin.data.api.entity.response.LinksWrapper;
import se.ixtalin.data.dao.Dao;

/**
 * This class wraps {@link Dao} to take care of the links wrapping pattern,
 * in which every data entity is wrapped inside a parent structure
 * (see {@link LinksWrapper}).
 *
 * Storing that wrapped model does not make sense, so this wrapper operates on
 * unwrapping model when inserting, and producing wrapped data for loading.
 *
 * @param <T> entity type parameter
 */
public class LinksDaoWrapper<T> implements Dao<LinksWrapper<T>> {

    private final Dao<T> dao;

    public LinksDaoWrapper(final Dao<T> dao) {
        this.dao = dao;
    }

    @Override
    public void insert(final LinksWrapper<T> data) {
        // Only the inner entity reaches the underlying dao; a null wrapper inserts null.
        dao.insert(getWrappedModel(data));
    }

    @Override
    public void delete() {
        dao.delete();
    }

    @Override
    public void update(final LinksWrapper<T> object) {
        dao.update(getWrappedModel(object));
    }

    @Nullable
    @Override
    public LinksWrapper<T> load() {
        final T object = dao.load();
        // A null load stays null instead of becoming a wrapper around null. The wrapper is rebuilt
        // from the stored entity alone.
        return object != null ? new LinksWrapper<>(object) : null;
    }

    /**
     * Unwraps links wrapper to store only relevant entity data (entity itself).
     *
     * @param object link wrapper.
     * @return wrapped entity.
     */
    private T getWrappedModel(final LinksWrapper<T> object) {
        // A null wrapper maps to null rather than throwing.
        return object != null ? object.getObject() : null;
    }
}
