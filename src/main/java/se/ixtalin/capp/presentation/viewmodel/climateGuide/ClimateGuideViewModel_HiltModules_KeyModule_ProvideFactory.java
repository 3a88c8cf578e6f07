/*
 * Exposes KeyModule's name string as a Dagger Factory. One instance is shared because the factory
 * holds no state.
 */
package se.ixtalin.capp.presentation.viewmodel.climateGuide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClimateGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClimateGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get and provide never
    // hand out a null key.
    return Preconditions.checkNotNullFromProvides(ClimateGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only when create first reads it, and JVM class initialization
     * builds the instance once.
     */
    private static final ClimateGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClimateGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
