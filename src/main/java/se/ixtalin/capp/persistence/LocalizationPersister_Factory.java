/*
 * Dagger factory that builds a LocalizationPersister from a Context provider, with get fetching a
 * context and creating a new persister on each call.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationPersister_Factory implements Factory<LocalizationPersister> {
  private final Provider<Context> contextProvider;

  public LocalizationPersister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationPersister get() {
    return newInstance(contextProvider.get());
  }

  public static LocalizationPersister_Factory create(Provider<Context> contextProvider) {
    return new LocalizationPersister_Factory(contextProvider);
  }

  /**
   * Direct construction from a Context, used by get and usable without a provider.
   */
  public static LocalizationPersister newInstance(Context context) {
    return new LocalizationPersister(context);
  }
}
