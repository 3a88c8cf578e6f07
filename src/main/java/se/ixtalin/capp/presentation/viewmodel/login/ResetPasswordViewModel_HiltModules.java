/*
 * Registers ResetPasswordViewModel with Hilt through two Dagger modules that both use its fully
 * qualified class name.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules   {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ResetPasswordViewModel into the ViewModel map under its class name; this key has to
     * equal the string KeyModule puts into the key set.
     */
    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule   {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel";
    }
  }
}
