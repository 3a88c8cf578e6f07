/*
 * Registers LoginViewModel with Hilt through two Dagger modules that both use its fully qualified
 * class name as the key.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules   {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps LoginViewModel into the ViewModel bindings under its class name, which must match the
     * string KeyModule adds.
     */
    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule   {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel";
    }
  }
}
