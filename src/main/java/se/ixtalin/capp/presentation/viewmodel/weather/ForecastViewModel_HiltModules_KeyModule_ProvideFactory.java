/*
 * Dagger factory for the ForecastViewModel key string. get() and provide() both return
 * KeyModule.provide() after checkNotNullFromProvides rejects null. create() returns one shared
 * instance, held in a nested class that is initialized on first access.
 */
package se.ixtalin.capp.presentation.viewmodel.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForecastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForecastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForecastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForecastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForecastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
