/*
 * Contract through which AbstractInteractor.execute hands itself over to be run.
 */
package se.ixtalin.capp.interactor.executor;

import se.ixtalin.capp.interactor.base.AbstractInteractor;

public interface BackgroundThreadExecutor {
    void executeInBackgroundThread(final AbstractInteractor interactor);
}
