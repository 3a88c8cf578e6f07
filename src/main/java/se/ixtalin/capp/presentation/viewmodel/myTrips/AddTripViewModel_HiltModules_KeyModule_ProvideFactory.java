/*
 * Serves the AddTripViewModel key string from KeyModule as a Dagger factory through one stateless
 * shared instance.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null; here it returns a string literal, so the check
    // passes.
    return Preconditions.checkNotNullFromProvides(AddTripViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
