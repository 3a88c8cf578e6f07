/*
 * Exposes FeedbackPageViewModel's key string as a Dagger Factory. The factory has no fields, so
 * create shares a single instance.
 */
package se.ixtalin.capp.presentation.viewmodel.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method yields null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(FeedbackPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder is first loaded by create. JVM class initialization
     * guarantees that it is built once.
     */
    private static final FeedbackPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
