/*
 * Builds LoginViewModel instances from five providers: navigation, auth manager, GraphQL manager,
 * network monitor and URL item utility. create stores the providers in a new factory, and each
 * later get call resolves all five of them again and hands the values to newInstance. Because the
 * values are passed by position, the order used in get, in newInstance and in the LoginViewModel
 * constructor has to stay the same. Callers that already hold the dependencies can skip the
 * providers and call newInstance directly.
 */
package se.ixtalin.capp.presentation.viewmodel.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.shared.auth.AuthManager;
import travel.nltg.shared.graphql.GraphQLManager;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Navigation> navigationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UrlItemUtil> urlItemUtilProvider;

  public LoginViewModel_Factory(Provider<Navigation> navigationProvider,
      Provider<AuthManager> authManagerProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    this.navigationProvider = navigationProvider;
    this.authManagerProvider = authManagerProvider;
    this.graphQLProvider = graphQLProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.urlItemUtilProvider = urlItemUtilProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves the providers in constructor order. Each call can return new dependency objects
    // unless a provider is scoped to reuse them.
    return newInstance(navigationProvider.get(), authManagerProvider.get(), graphQLProvider.get(), networkMonitorProvider.get(), urlItemUtilProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Navigation> navigationProvider,
      Provider<AuthManager> authManagerProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    return new LoginViewModel_Factory(navigationProvider, authManagerProvider, graphQLProvider, networkMonitorProvider, urlItemUtilProvider);
  }

  /**
   * Mirrors the LoginViewModel constructor one to one; adding a dependency there means adding a
   * field, a constructor parameter and a provider call in this factory.
   */
  public static LoginViewModel newInstance(Navigation navigation, AuthManager authManager,
      GraphQLManager graphQL, NetworkMonitor networkMonitor, UrlItemUtil urlItemUtil) {
    return new LoginViewModel(navigation, authManager, graphQL, networkMonitor, urlItemUtil);
  }
}
