/*
 * Registers FeedbackPageViewModel with Dagger under its fully qualified class name. KeyModule
 * contributes the name to a set of strings, and BindsModule adds the view model to a ViewModel map
 * under that same key.
 */
package se.ixtalin.capp.presentation.viewmodel.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackPageViewModel_HiltModules {
  private FeedbackPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below, or the name in the set would not find the view
      // model in the map.
      return "se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel")
    public abstract ViewModel binds(FeedbackPageViewModel vm);
  }
}
