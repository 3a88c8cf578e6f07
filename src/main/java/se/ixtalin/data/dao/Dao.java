package se.ixtalin.data.dao;

/**
 * Local storage of one entity of type T.
 */
public interface Dao<T> {

    void insert(T object);

    void delete();

    void update(T object);

    T load();
}
