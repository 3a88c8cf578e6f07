/*
 * Supplies the string that EditProfileViewModel_HiltModules.KeyModule.provide() returns, as a
 * Dagger Factory. Callers can go through an instance's get or call the static provide directly,
 * and create returns one shared instance.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(EditProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
