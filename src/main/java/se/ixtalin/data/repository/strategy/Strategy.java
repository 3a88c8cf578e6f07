package se.ixtalin.data.repository.strategy;

import java.io.IOException;

/**
 * Different strategies that define how we load entities, if to use local storage or not for example.
 * Also defines how do we load it from cache and put to cache and remove from local storage.
 * */
public interface Strategy {

    /**
     * work from the {@link UnitOfWork} according to the given strategies.
     * @param work the loading implementation
     * @param <SafeEntity> the result entity mapped from the raw entity
     * @param <RawEntity> could be a {@link okhttp3.ResponseBody} or anything else
     * @throws IOException in case something went wrong
     */
    <RawEntity, SafeEntity> SafeEntity doWork(UnitOfWork<RawEntity, SafeEntity> work) throws IOException;
}
