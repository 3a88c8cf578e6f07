/*
 * Pins a repository to NetworkStrategy. It is installed at construction, and any other strategy,
 * including null, is logged and ignored.
 */
package se.ixtalin.data.repository;

import se.ixtalin.data.repository.strategy.NetworkStrategy;
import se.ixtalin.data.repository.strategy.Strategy;

import timber.log.Timber;

public abstract class NetworkBasedRepository<T> extends BaseRepository<T> {

    public NetworkBasedRepository(AppExecutors appExecutors, String basePath) {
        super(appExecutors, basePath);
        // Replaces the DefaultStrategy set by Repository's constructor, which assigns the field
        // directly and so never reaches the override below.
        setStrategy(new NetworkStrategy());
    }

    @Override
    public void setStrategy(Strategy strategy) {
        // null also fails this check and is ignored, whereas Repository would turn null into
        // DefaultStrategy.
        if (!(strategy instanceof NetworkStrategy)) {
            Timber.w("Can't set strategy: %s. NetworkBasedRepository can work only with NetworkStrategy which is set by default!", strategy);
        } else {
            super.setStrategy(strategy);
        }
    }
}
