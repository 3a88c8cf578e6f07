/*
 * Builds ResetPasswordViewModel instances from a GraphQL manager provider and a navigation
 * provider. Dagger calls create once to keep the providers and then calls get for each view model;
 * newInstance accepts values that are already resolved.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.shared.graphql.GraphQLManager;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<Navigation> navigationProvider;

  public ResetPasswordViewModel_Factory(Provider<GraphQLManager> graphQLProvider,
      Provider<Navigation> navigationProvider) {
    this.graphQLProvider = graphQLProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Asks both providers again on every call and passes the values in constructor order: GraphQL
    // first, then navigation.
    return newInstance(graphQLProvider.get(), navigationProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<GraphQLManager> graphQLProvider,
      Provider<Navigation> navigationProvider) {
    return new ResetPasswordViewModel_Factory(graphQLProvider, navigationProvider);
  }

  public static ResetPasswordViewModel newInstance(GraphQLManager graphQL, Navigation navigation) {
    return new ResetPasswordViewModel(graphQL, navigation);
  }
}
