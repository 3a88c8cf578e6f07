/*
 * Dagger factory for RateAppPersister. get() asks the Context provider for a Context on every call
 * and builds a new persister through newInstance, while create only wraps a provider in a new
 * factory.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppPersister_Factory implements Factory<RateAppPersister> {
  private final Provider<Context> contextProvider;

  public RateAppPersister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateAppPersister get() {
    return newInstance(contextProvider.get());
  }

  public static RateAppPersister_Factory create(Provider<Context> contextProvider) {
    return new RateAppPersister_Factory(contextProvider);
  }

  public static RateAppPersister newInstance(Context context) {
    return new RateAppPersister(context);
  }
}
