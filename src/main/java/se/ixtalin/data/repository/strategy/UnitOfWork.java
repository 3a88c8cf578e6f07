package se.ixtalin.data.repository.strategy;

import java.io.IOException;

/**
 * Represents a loading implementation including loading from the network,
 * loading from local storage and putting the loaded entity in the cache.
 * */
public interface UnitOfWork<RawEntity, SafeEntity> {
    /**
     * try to get the result from cache
     * @return null if result wasn't found in the cache, or the loaded {@link SafeEntity}
     * if the result was found in the cache
     */
    SafeEntity getFromCache();

    /**
     * load the result entity from local storage
     * @return null if there's no data in local storage
     */
    SafeEntity loadFromLocalStorage();

    /**
     * load the {@link RawEntity} from network
     * @return the loaded {@link RawEntity} from network
     * @throws IOException in case something went wrong while loading the resource
     */
    RawEntity loadFromNetwork() throws IOException;

    /**
     * gets the result entity from the raw loaded data
     * @return the result entity mapped from rawEntity
     */
    SafeEntity map(RawEntity rawEntity);

    /**
     * put the result in the cache
     */
    void putInCache(SafeEntity result);

    /**
     * remove result from cache
     */
    void removeFromCache();

    /**
     * remove result from local storage
     */
    void removeFromLocalStorage();

    /**
     * store result in local storage
     */
    void storeInLocalStorage(SafeEntity result);


}
