/*
 * Exposes ConsentViewModel's key string as a Dagger Factory. The factory is stateless, so create
 * always returns one shared instance.
 */
package se.ixtalin.capp.presentation.viewmodel.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of passing null on as the key.
    return Preconditions.checkNotNullFromProvides(ConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create first touches InstanceHolder; JVM class initialization makes this happen
     * once, even across threads.
     */
    private static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
