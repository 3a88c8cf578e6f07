/*
 * Always loads from the network. A mapped null result is returned as null, with nothing stored.
 * Persisting and caching happen only when the strategy is constructed with true; the no-argument
 * constructor passes false.
 */
package se.ixtalin.data.repository.strategy;

import java.io.IOException;

import se.ixtalin.data.exception.NetworkException;

public class NetworkStrategy implements Strategy {

    private final boolean mStoreInLocalStorage;

    public NetworkStrategy(boolean storeInLocalStorage) {
        mStoreInLocalStorage = storeInLocalStorage;
    }

    public NetworkStrategy() {
        this(false);
    }

    @Override
    public <RawEntity, SafeEntity> SafeEntity doWork(UnitOfWork<RawEntity, SafeEntity> work) throws IOException {

        RawEntity rawEntity;
        try {
            rawEntity = work.loadFromNetwork();
        } catch (NetworkException e){

            // On an authentication error, the cache and local storage are cleared. Every
            // NetworkException, including this kind, is then rethrown unchanged.
            if(e.isAuthenticationError()){
                work.removeFromCache();
                work.removeFromLocalStorage();
            }

            throw e;
        }

        SafeEntity keeLinkingModel = work.map(rawEntity);
        if (keeLinkingModel == null) {
            return null;
        }

        if(mStoreInLocalStorage){
            work.storeInLocalStorage(keeLinkingModel);

            work.putInCache(keeLinkingModel);
        }

        return keeLinkingModel;
    }

}
