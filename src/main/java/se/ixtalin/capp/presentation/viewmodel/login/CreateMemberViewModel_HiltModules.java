/*
 * Registers CreateMemberViewModel with Hilt through two Dagger modules that both use its fully
 * qualified class name.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateMemberViewModel_HiltModules   {
  private CreateMemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds CreateMemberViewModel into the ViewModel map under its class name; that key must match
     * the string added to the key set below.
     */
    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel")
    public abstract ViewModel binds(CreateMemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule   {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel";
    }
  }
}
