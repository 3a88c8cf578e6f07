/*
 * Builds MyProfileViewModel instances for Dagger from seven providers: GraphQL manager, network
 * monitor, auth manager, app component, app state, navigation and URL item utility. The
 * constructor and create only store these providers. Each get call queries every provider once and
 * hands the results to newInstance, which calls the view model constructor. No view model is
 * cached, so every get yields a new one whose dependencies are whatever the providers return at
 * that moment.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.shared.auth.AuthManager;
import travel.nltg.shared.graphql.GraphQLManager;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<UrlItemUtil> urlItemUtilProvider;

  /**
   * Each argument is stored as given; no provider is called here, so building the factory resolves
   * no dependency.
   */
  public MyProfileViewModel_Factory(Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppComponent> appComponentProvider, Provider<AppState> appStateProvider,
      Provider<Navigation> navigationProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    this.graphQLProvider = graphQLProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appComponentProvider = appComponentProvider;
    this.appStateProvider = appStateProvider;
    this.navigationProvider = navigationProvider;
    this.urlItemUtilProvider = urlItemUtilProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Seven provider calls, one per constructor parameter, run left to right. If any provider
    // throws, construction stops before a view model exists.
    return newInstance(graphQLProvider.get(), networkMonitorProvider.get(), authManagerProvider.get(), appComponentProvider.get(), appStateProvider.get(), navigationProvider.get(), urlItemUtilProvider.get());
  }

  /**
   * Forwards the providers unchanged to the constructor; this is the static entry point used when
   * the graph is wired.
   */
  public static MyProfileViewModel_Factory create(Provider<GraphQLManager> graphQLProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppComponent> appComponentProvider, Provider<AppState> appStateProvider,
      Provider<Navigation> navigationProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    return new MyProfileViewModel_Factory(graphQLProvider, networkMonitorProvider, authManagerProvider, appComponentProvider, appStateProvider, navigationProvider, urlItemUtilProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers, with the arguments
   * in the constructor's own order.
   */
  public static MyProfileViewModel newInstance(GraphQLManager graphQL,
      NetworkMonitor networkMonitor, AuthManager authManager, AppComponent appComponent,
      AppState appState, Navigation navigation, UrlItemUtil urlItemUtil) {
    return new MyProfileViewModel(graphQL, networkMonitor, authManager, appComponent, appState, navigation, urlItemUtil);
  }
}
