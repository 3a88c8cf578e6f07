/*
 * Builds ChooseAirportViewModel instances from two providers, one for the GraphQL manager and one
 * for the app state. Dagger calls create once to keep the providers, then get each time it needs a
 * view model; newInstance takes ready values directly.
 */
package se.ixtalin.capp.presentation.viewmodel.lms;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppState;

import travel.nltg.shared.graphql.GraphQLManager;

public final class ChooseAirportViewModel_Factory implements Factory<ChooseAirportViewModel> {
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<AppState> appStateProvider;

  public ChooseAirportViewModel_Factory(Provider<GraphQLManager> graphQLProvider,
      Provider<AppState> appStateProvider) {
    this.graphQLProvider = graphQLProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public ChooseAirportViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a dependency
    // depends only on how that provider is scoped.
    return newInstance(graphQLProvider.get(), appStateProvider.get());
  }

  public static ChooseAirportViewModel_Factory create(Provider<GraphQLManager> graphQLProvider,
      Provider<AppState> appStateProvider) {
    return new ChooseAirportViewModel_Factory(graphQLProvider, appStateProvider);
  }

  public static ChooseAirportViewModel newInstance(GraphQLManager graphQL, AppState appState) {
    return new ChooseAirportViewModel(graphQL, appState);
  }
}
