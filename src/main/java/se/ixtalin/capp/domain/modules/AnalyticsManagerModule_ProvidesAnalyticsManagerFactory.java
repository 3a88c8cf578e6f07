/*
 * Dagger factory that builds an AnalyticsManager through AnalyticsManagerModule. Each get() pulls
 * a NetworkMonitor and an AppState from their providers and hands them, with the module, to the
 * static providesAnalyticsManager. The factory caches nothing, so every get() calls the module
 * method again.
 */
package se.ixtalin.capp.domain.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

public final class AnalyticsManagerModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsManagerModule module;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AppState> appStateProvider;

  public AnalyticsManagerModule_ProvidesAnalyticsManagerFactory(AnalyticsManagerModule module, Provider<NetworkMonitor> networkMonitorProvider, Provider<AppState> appStateProvider) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both providers are resolved on each call, so their own scopes decide whether instances are
    // shared.
    return providesAnalyticsManager(module, networkMonitorProvider.get(), appStateProvider.get());
  }

  public static AnalyticsManagerModule_ProvidesAnalyticsManagerFactory create(AnalyticsManagerModule module, Provider<NetworkMonitor> networkMonitorProvider, Provider<AppState> appStateProvider) {
    return new AnalyticsManagerModule_ProvidesAnalyticsManagerFactory(module, networkMonitorProvider, appStateProvider);
  }

  public static AnalyticsManager providesAnalyticsManager(AnalyticsManagerModule instance, NetworkMonitor networkMonitor, AppState appState) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsManager(networkMonitor, appState));
  }
}
