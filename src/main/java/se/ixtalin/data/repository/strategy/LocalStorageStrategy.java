/*
 * Never uses the network. Returns the cached entity, or else loads it from local storage and
 * caches that value, even when it is null.
 */
package se.ixtalin.data.repository.strategy;

import java.io.IOException;

public class LocalStorageStrategy implements Strategy {
    @Override
    public <RawEntity, SafeEntity> SafeEntity doWork(UnitOfWork<RawEntity, SafeEntity> work) throws IOException {
        SafeEntity result = work.getFromCache();
        if (result == null) {
            result = work.loadFromLocalStorage();
            work.putInCache(result);
        }

        return result;
    }
}
