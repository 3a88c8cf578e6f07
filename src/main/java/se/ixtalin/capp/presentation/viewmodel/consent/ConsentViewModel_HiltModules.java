/*
 * Registers ConsentViewModel with Dagger under its fully qualified class name. KeyModule adds the
 * name to a set of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package se.ixtalin.capp.presentation.viewmodel.consent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set entry and the map key would
      // name different entries.
      return "se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel")
    public abstract ViewModel binds(ConsentViewModel vm);
  }
}
