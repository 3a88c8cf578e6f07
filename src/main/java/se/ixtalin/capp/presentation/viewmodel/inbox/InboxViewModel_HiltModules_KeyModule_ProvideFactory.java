/*
 * Exposes InboxViewModel's key string as a Dagger Factory. Because it is stateless, create always
 * returns one shared instance.
 */
package se.ixtalin.capp.presentation.viewmodel.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get never yields a null key.
    return Preconditions.checkNotNullFromProvides(InboxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call, through JVM class initialization of InstanceHolder.
     */
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
