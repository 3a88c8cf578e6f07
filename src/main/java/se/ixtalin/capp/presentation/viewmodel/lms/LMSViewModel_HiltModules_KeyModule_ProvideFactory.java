/*
 * Gives the LMSViewModel key string to Dagger through a single factory instance that holds no
 * state.
 */
package se.ixtalin.capp.presentation.viewmodel.lms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LMSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LMSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module so that the key set only ever holds real strings.
    return Preconditions.checkNotNullFromProvides(LMSViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final LMSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LMSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
