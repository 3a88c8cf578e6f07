/*
 * Supplies StartPageViewModel to Dagger. Each get() reads one value from each stored provider,
 * GraphQL manager first and network monitor second, and hands both to newInstance, which calls the
 * constructor. create() builds the factory from the two providers.
 */
package se.ixtalin.capp.presentation.viewmodel.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

import travel.nltg.shared.graphql.GraphQLManager;

public final class StartPageViewModel_Factory implements Factory<StartPageViewModel> {
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public StartPageViewModel_Factory(Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.graphQLProvider = graphQLProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public StartPageViewModel get() {
    // Every call builds a new view model, and this factory caches nothing.
    return newInstance(graphQLProvider.get(), networkMonitorProvider.get());
  }

  public static StartPageViewModel_Factory create(Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new StartPageViewModel_Factory(graphQLProvider, networkMonitorProvider);
  }

  public static StartPageViewModel newInstance(GraphQLManager graphQL,
      NetworkMonitor networkMonitor) {
    return new StartPageViewModel(graphQL, networkMonitor);
  }
}
