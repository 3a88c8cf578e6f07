/*
 * Uses local data first: the cache, then local storage. The network is called only when both give
 * null, and a non-null network result is stored and cached. Network exceptions are not caught.
 */
package se.ixtalin.data.repository.strategy;

import java.io.IOException;

public class PreferLocalOverNetworkStrategy implements Strategy {
    @Override
    public <RawEntity, SafeEntity> SafeEntity doWork(UnitOfWork<RawEntity, SafeEntity> work) throws IOException {
        SafeEntity result = work.getFromCache();
        if (result == null) {
            result = work.loadFromLocalStorage();
            work.putInCache(result);
        }

        if (result == null) {
            result = work.map(work.loadFromNetwork());
            if (result != null) {
                work.storeInLocalStorage(result);
                work.putInCache(result);
            }
        }

        return result;
    }
}
