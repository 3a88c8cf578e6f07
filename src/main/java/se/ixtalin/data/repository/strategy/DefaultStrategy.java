/*
 * Tries the network first and falls back to the cache, then local storage. A non-null mapped
 * network result is stored locally, cached and returned. A null mapped result falls through to the
 * local path and may be returned as null. An authentication error clears the cache and local
 * storage and is rethrown. Any other IOException is hidden when local data exists and rethrown
 * when none does.
 */
package se.ixtalin.data.repository.strategy;

import java.io.IOException;

import se.ixtalin.data.exception.NetworkException;

public class DefaultStrategy implements Strategy {

    @Override
    public <RawEntity, SafeEntity> SafeEntity doWork(UnitOfWork<RawEntity, SafeEntity> work) throws IOException {
        SafeEntity result;
        try {
            // If loadFromNetwork throws, map is never called and control jumps straight to the
            // catch blocks.
            SafeEntity lastLoaded = work.map(work.loadFromNetwork());
            if (lastLoaded != null) {
                result = lastLoaded;
                work.storeInLocalStorage(lastLoaded);
                work.putInCache(lastLoaded);
            } else {
                result = loadLocal(work);
            }
        } catch (NetworkException exception) {

            // Authentication failures must not fall back to stale local data, so both local copies
            // are wiped before the exception is rethrown.
            if(exception.isAuthenticationError()){
                work.removeFromLocalStorage();
                work.removeFromCache();
                throw exception;
            }

            // A NetworkException that is not an authentication error is handled like any other
            // IOException.
            result = getSafeEntityOrThrowIOException(work, exception);
        } catch (IOException ioe) {
            result = getSafeEntityOrThrowIOException(work, ioe);
        }
        return result;
    }

    private <RawEntity, SafeEntity> SafeEntity loadLocal(UnitOfWork<RawEntity, SafeEntity> work) {

        // The cache is checked before local storage. On a miss, the value read from storage is put
        // in the cache even when it is null.
        SafeEntity entityCached = work.getFromCache();
        if (entityCached == null) {
            entityCached = work.loadFromLocalStorage();
            work.putInCache(entityCached);
        }

        return entityCached;
    }

    /**
     * The original exception is rethrown only when nothing is found locally, so the caller sees
     * the real network failure.
     */
    private <RawEntity, SafeEntity> SafeEntity getSafeEntityOrThrowIOException(UnitOfWork<RawEntity, SafeEntity> work, IOException exception) throws IOException {
        SafeEntity afterLocallyLoaded = loadLocal(work);
        if (afterLocallyLoaded == null) {
            throw exception;
        } else {
            return afterLocallyLoaded;
        }
    }
}
