/*
 * Builds AddTripViewModel instances for Dagger from three providers, for the GraphQL manager,
 * navigation and app state. The constructor and create only store the providers. Each get call
 * reads all three once and passes them through newInstance to the view model constructor.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.shared.graphql.GraphQLManager;

public final class AddTripViewModel_Factory implements Factory<AddTripViewModel> {
  private final Provider<GraphQLManager> graphqlProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<AppState> appStateProvider;

  public AddTripViewModel_Factory(Provider<GraphQLManager> graphqlProvider,
      Provider<Navigation> navigationProvider, Provider<AppState> appStateProvider) {
    this.graphqlProvider = graphqlProvider;
    this.navigationProvider = navigationProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public AddTripViewModel get() {
    // Nothing is cached in the factory; each call creates a new view model.
    return newInstance(graphqlProvider.get(), navigationProvider.get(), appStateProvider.get());
  }

  public static AddTripViewModel_Factory create(Provider<GraphQLManager> graphqlProvider,
      Provider<Navigation> navigationProvider, Provider<AppState> appStateProvider) {
    return new AddTripViewModel_Factory(graphqlProvider, navigationProvider, appStateProvider);
  }

  /**
   * Builds the view model directly from ready values, without providers.
   */
  public static AddTripViewModel newInstance(GraphQLManager graphql, Navigation navigation,
      AppState appState) {
    return new AddTripViewModel(graphql, navigation, appState);
  }
}
