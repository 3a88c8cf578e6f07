/*
 * Registers MainViewModel with Hilt through two Dagger modules. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package se.ixtalin.capp.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule so the set entry and the map entry name
      // the same view model.
      return "se.ixtalin.capp.presentation.viewmodel.MainViewModel";
    }
  }
}
