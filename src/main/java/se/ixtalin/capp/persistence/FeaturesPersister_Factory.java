/*
 * Dagger factory that builds a FeaturesPersister from a Context provider; get asks the provider
 * for a context and constructs a new persister on every call.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesPersister_Factory implements Factory<FeaturesPersister> {
  private final Provider<Context> contextProvider;

  public FeaturesPersister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturesPersister get() {
    return newInstance(contextProvider.get());
  }

  public static FeaturesPersister_Factory create(Provider<Context> contextProvider) {
    return new FeaturesPersister_Factory(contextProvider);
  }

  /**
   * Builds the persister directly from a Context without going through a provider.
   */
  public static FeaturesPersister newInstance(Context context) {
    return new FeaturesPersister(context);
  }
}
