/*
 * Dagger factory for RootModelPersister. Each get() takes a Context from the provider and builds a
 * new persister via newInstance; create only wraps the provider in a new factory.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootModelPersister_Factory implements Factory<RootModelPersister> {
  private final Provider<Context> contextProvider;

  public RootModelPersister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootModelPersister get() {
    return newInstance(contextProvider.get());
  }

  public static RootModelPersister_Factory create(Provider<Context> contextProvider) {
    return new RootModelPersister_Factory(contextProvider);
  }

  public static RootModelPersister newInstance(Context context) {
    return new RootModelPersister(context);
  }
}
