/*
 * Supplies ForecastViewModel to Dagger. get() takes a GraphQL manager from the stored provider and
 * passes it to newInstance, which calls the constructor, so each call builds a new view model.
 * newInstance also serves callers that already hold a manager.
 */
package se.ixtalin.capp.presentation.viewmodel.weather;

import dagger.internal.Factory;

import javax.inject.Provider;

import travel.nltg.shared.graphql.GraphQLManager;

public final class ForecastViewModel_Factory implements Factory<ForecastViewModel> {
  private final Provider<GraphQLManager> graphQLProvider;

  public ForecastViewModel_Factory(Provider<GraphQLManager> graphQLProvider) {
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public ForecastViewModel get() {
    return newInstance(graphQLProvider.get());
  }

  public static ForecastViewModel_Factory create(Provider<GraphQLManager> graphQLProvider) {
    return new ForecastViewModel_Factory(graphQLProvider);
  }

  public static ForecastViewModel newInstance(GraphQLManager graphQL) {
    return new ForecastViewModel(graphQL);
  }
}
