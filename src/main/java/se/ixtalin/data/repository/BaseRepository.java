/*
 * Adds a validity gate to repository loading. Subclasses fetch in loadData and judge the result in
 * isDataValid, and load returns null for both missing and invalid data.
 */
package se.ixtalin.data.repository;

import java.io.IOException;

public abstract class BaseRepository<T> extends Repository<T> {


    protected String basePath;

    public BaseRepository(AppExecutors appExecutors, String basePath) {
        super(appExecutors);
        this.basePath = basePath;
    }

    @Override
    public T load() throws IOException {
        T data = loadData();
        // A null result skips isDataValid, so subclass checks may assume non-null input.
        if (data != null && isDataValid(data)) {
            return data;
        } else {
            return null;
        }
    }


    protected abstract boolean isDataValid(T data);
    protected abstract T loadData() throws IOException;

}
