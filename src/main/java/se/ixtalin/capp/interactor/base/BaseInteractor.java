/*
 * Adds loadLocally, which sets a LocalStorageStrategy on the given repository and then calls
 * load(). It returns that result and passes on any IOException.
 */
package se.ixtalin.capp.interactor.base;

import java.io.IOException;

import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.data.repository.Repository;
import se.ixtalin.data.repository.strategy.LocalStorageStrategy;

public abstract class BaseInteractor extends AbstractInteractor {

    public BaseInteractor(BackgroundThreadExecutor threadExecutor, MainThreadExecutor mainThread) {
        super(threadExecutor, mainThread);
    }

    protected <T> T loadLocally(Repository<T> repository) throws IOException{
        repository.setStrategy(new LocalStorageStrategy());
        return repository.load();
    }
}
