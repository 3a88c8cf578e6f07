/*
 * Registers ForecastViewModel in Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map under its full class-name string, and KeyModule adds that identical string to a
 * String set.
 */
package se.ixtalin.capp.presentation.viewmodel.weather;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForecastViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private ForecastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel")
    public abstract ViewModel binds(ForecastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel";
    }
  }
}
