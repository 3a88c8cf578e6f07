/*
 * Hands the ChooseAirportViewModel key string to Dagger through one shared factory instance that
 * holds no state.
 */
package se.ixtalin.capp.presentation.viewmodel.lms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAirportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseAirportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never gets into the key set.
    return Preconditions.checkNotNullFromProvides(ChooseAirportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create first runs.
   */
  private static final class InstanceHolder {
    private static final ChooseAirportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAirportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
