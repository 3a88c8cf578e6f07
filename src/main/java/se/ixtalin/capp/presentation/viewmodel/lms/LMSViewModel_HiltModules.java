/*
 * Registers LMSViewModel with Hilt through two Dagger modules that both use its fully qualified
 * class name.
 */
package se.ixtalin.capp.presentation.viewmodel.lms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LMSViewModel_HiltModules   {
  private LMSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts LMSViewModel into the ViewModel map under its class name, which has to equal the string
     * that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel")
    public abstract ViewModel binds(LMSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule   {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel";
    }
  }
}
