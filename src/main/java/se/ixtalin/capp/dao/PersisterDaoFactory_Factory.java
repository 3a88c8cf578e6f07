/*
 * A Dagger Factory for PersisterDaoFactory. get() pulls a Context from the provider and passes it
 * to newInstance, which calls the injectable constructor. Each get() builds a new instance, and
 * this class caches nothing, so any single-instance scoping has to happen where the factory is
 * used.
 */
package se.ixtalin.capp.dao;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class PersisterDaoFactory_Factory implements Factory<PersisterDaoFactory> {
    private final Provider<Context> contextProvider;

    public PersisterDaoFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PersisterDaoFactory get() {
        return newInstance(contextProvider.get());
    }

    public static PersisterDaoFactory_Factory create(Provider<Context> contextProvider) {
        return new PersisterDaoFactory_Factory(contextProvider);
    }

    public static PersisterDaoFactory newInstance(Context context) {
        return new PersisterDaoFactory(context);
    }
}
