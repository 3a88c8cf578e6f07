/*
 * Builds LMSViewModel instances from providers for the app state, the GraphQL manager and the
 * network monitor. The factory keeps the providers that create hands it, and each get call asks
 * all three of them for a fresh value. newInstance builds the view model directly from values that
 * are already in hand.
 */
package se.ixtalin.capp.presentation.viewmodel.lms;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

import travel.nltg.shared.graphql.GraphQLManager;

public final class LMSViewModel_Factory implements Factory<LMSViewModel> {
  private final Provider<AppState> appStateProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public LMSViewModel_Factory(Provider<AppState> appStateProvider,
      Provider<GraphQLManager> graphQLProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.appStateProvider = appStateProvider;
    this.graphQLProvider = graphQLProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public LMSViewModel get() {
    // The values go into the constructor in the same order as its parameters: app state, then
    // GraphQL, then network monitor.
    return newInstance(appStateProvider.get(), graphQLProvider.get(), networkMonitorProvider.get());
  }

  public static LMSViewModel_Factory create(Provider<AppState> appStateProvider,
      Provider<GraphQLManager> graphQLProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new LMSViewModel_Factory(appStateProvider, graphQLProvider, networkMonitorProvider);
  }

  /**
   * Takes the same argument order as the LMSViewModel constructor, so a change to that constructor
   * means changing this method and get together.
   */
  public static LMSViewModel newInstance(AppState appState, GraphQLManager graphQL,
      NetworkMonitor networkMonitor) {
    return new LMSViewModel(appState, graphQL, networkMonitor);
  }
}
