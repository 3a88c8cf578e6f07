/*
 * Builds MainViewModel instances for Dagger. The four providers are held from construction. Each
 * get call pulls a value from every provider and passes them, in constructor order, to
 * newInstance, which calls the MainViewModel constructor. create is the static entry point that
 * wraps the providers in a new factory.
 */
package se.ixtalin.capp.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<ExponeaManager> exponeaManagerProvider;

  public MainViewModel_Factory(Provider<AppComponent> appComponentProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigation> navigationProvider,
      Provider<ExponeaManager> exponeaManagerProvider) {
    this.appComponentProvider = appComponentProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigationProvider = navigationProvider;
    this.exponeaManagerProvider = exponeaManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Nothing is cached here, so two get calls yield two view models. The dependencies they
    // receive are shared only if the providers return the same objects.
    return newInstance(appComponentProvider.get(), networkMonitorProvider.get(), navigationProvider.get(), exponeaManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppComponent> appComponentProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigation> navigationProvider,
      Provider<ExponeaManager> exponeaManagerProvider) {
    return new MainViewModel_Factory(appComponentProvider, networkMonitorProvider, navigationProvider, exponeaManagerProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * providers.
   */
  public static MainViewModel newInstance(AppComponent appComponent,
      NetworkMonitor networkMonitor, Navigation navigation, ExponeaManager exponeaManager) {
    return new MainViewModel(appComponent, networkMonitor, navigation, exponeaManager);
  }
}
