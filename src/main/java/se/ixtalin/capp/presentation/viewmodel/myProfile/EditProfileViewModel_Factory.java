/*
 * Builds EditProfileViewModel instances for Dagger by taking one value from each of four providers
 * and passing them to the view model's constructor. The providers are stored once at construction
 * and never replaced. Each get call asks every provider again, so whether the view model shares
 * its dependencies with others depends on how those providers are scoped.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.shared.graphql.GraphQLManager;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * The four providers are held in the same order as the EditProfileViewModel constructor
   * parameters, which is the order get reads them.
   */
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<AppState> appStateProvider;

  public EditProfileViewModel_Factory(Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigation> navigationProvider,
      Provider<AppState> appStateProvider) {
    this.graphQLProvider = graphQLProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigationProvider = navigationProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The providers are queried left to right, GraphQL manager first and app state last, and a new
    // view model results from every call.
    return newInstance(graphQLProvider.get(), networkMonitorProvider.get(), navigationProvider.get(), appStateProvider.get());
  }

  /**
   * Only wraps the providers in a factory; nothing is resolved until get runs.
   */
  public static EditProfileViewModel_Factory create(
      Provider<GraphQLManager> graphQLProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigation> navigationProvider, Provider<AppState> appStateProvider) {
    return new EditProfileViewModel_Factory(graphQLProvider, networkMonitorProvider, navigationProvider, appStateProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through providers.
   */
  public static EditProfileViewModel newInstance(GraphQLManager graphQL,
      NetworkMonitor networkMonitor, Navigation navigation, AppState appState) {
    return new EditProfileViewModel(graphQL, networkMonitor, navigation, appState);
  }
}
