/*
 * Registers InboxViewModel with Dagger under its fully qualified class name. KeyModule puts the
 * name into a set of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package se.ixtalin.capp.presentation.viewmodel.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this literal equal to the StringKey on binds so both entries refer to InboxViewModel.
      return "se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel")
    public abstract ViewModel binds(InboxViewModel vm);
  }
}
