/*
 * Builds CreateMemberViewModel instances from providers for the network monitor, the navigation
 * and the GraphQL manager. Dagger gets the factory from create, which stores the three providers,
 * and then calls get for each view model. get reads every provider again on each call and passes
 * the values to newInstance, which can also be called on its own with values that are already
 * resolved.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.shared.graphql.GraphQLManager;

public final class CreateMemberViewModel_Factory implements Factory<CreateMemberViewModel> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  public CreateMemberViewModel_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigation> navigationProvider, Provider<GraphQLManager> graphQLProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigationProvider = navigationProvider;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public CreateMemberViewModel get() {
    // The values are read in the order network monitor, navigation, GraphQL, which is the order of
    // the constructor's parameters.
    return newInstance(networkMonitorProvider.get(), navigationProvider.get(), graphQLProvider.get());
  }

  public static CreateMemberViewModel_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigation> navigationProvider,
      Provider<GraphQLManager> graphQLProvider) {
    return new CreateMemberViewModel_Factory(networkMonitorProvider, navigationProvider, graphQLProvider);
  }

  /**
   * The parameter order here must stay the same as the constructor's, because get passes its
   * values by position.
   */
  public static CreateMemberViewModel newInstance(NetworkMonitor networkMonitor,
      Navigation navigation, GraphQLManager graphQL) {
    return new CreateMemberViewModel(networkMonitor, navigation, graphQL);
  }
}
