/*
 * Gives the CreateMemberViewModel key string to Dagger through one shared factory instance that
 * holds no state.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so no null key can reach the key set.
    return Preconditions.checkNotNullFromProvides(CreateMemberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CreateMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
