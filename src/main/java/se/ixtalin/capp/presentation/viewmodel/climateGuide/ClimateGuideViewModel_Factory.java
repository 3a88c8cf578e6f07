/*
 * Builds ClimateGuideViewModel instances for Dagger from two providers, one for NetworkMonitor and
 * one for Navigation. The static create wraps the providers in a factory. Each get call then takes
 * one value from each provider and passes them through newInstance to the constructor.
 */
package se.ixtalin.capp.presentation.viewmodel.climateGuide;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

public final class ClimateGuideViewModel_Factory implements Factory<ClimateGuideViewModel> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Navigation> navigationProvider;

  public ClimateGuideViewModel_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigation> navigationProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ClimateGuideViewModel get() {
    // Nothing is cached here, so each call builds a new view model. The argument order must match
    // newInstance.
    return newInstance(networkMonitorProvider.get(), navigationProvider.get());
  }

  public static ClimateGuideViewModel_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigation> navigationProvider) {
    return new ClimateGuideViewModel_Factory(networkMonitorProvider, navigationProvider);
  }

  public static ClimateGuideViewModel newInstance(NetworkMonitor networkMonitor,
      Navigation navigation) {
    return new ClimateGuideViewModel(networkMonitor, navigation);
  }
}
