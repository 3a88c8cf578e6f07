/*
 * Serves the MyTripsViewModel key string from KeyModule as a Dagger factory through one stateless
 * shared instance.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTripsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTripsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and INSTANCE created, only when create first reads it, so the
   * instance is made lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyTripsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTripsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
