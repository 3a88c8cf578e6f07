/*
 * Registers ClimateGuideViewModel with Dagger under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule puts the view model into a ViewModel map keyed by
 * the same name.
 */
package se.ixtalin.capp.presentation.viewmodel.climateGuide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClimateGuideViewModel_HiltModules {
  private ClimateGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey below so the set entry and the map key name the same
      // view model.
      return "se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel")
    public abstract ViewModel binds(ClimateGuideViewModel vm);
  }
}
