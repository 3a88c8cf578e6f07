/*
 * Dagger factory for UserDeviceDataPersister. get() pulls a Context from the provider on every
 * call and constructs a new persister through newInstance, which also runs its first-visit setup;
 * create just wraps a provider.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeviceDataPersister_Factory implements Factory<UserDeviceDataPersister> {
  private final Provider<Context> contextProvider;

  public UserDeviceDataPersister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDeviceDataPersister get() {
    return newInstance(contextProvider.get());
  }

  public static UserDeviceDataPersister_Factory create(Provider<Context> contextProvider) {
    return new UserDeviceDataPersister_Factory(contextProvider);
  }

  public static UserDeviceDataPersister newInstance(Context context) {
    return new UserDeviceDataPersister(context);
  }
}
