/*
 * Builds MyTripsViewModel instances for Dagger from eight providers: app state, network monitor,
 * GraphQL manager, auth manager, API config, app component, navigation and URL item utility. The
 * constructor and create only store these providers. Each get call queries every provider once, in
 * constructor order, and passes the values through newInstance to the view model constructor.
 * Nothing is cached, so each get returns a new view model built from whatever the providers
 * currently supply.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

import travel.nltg.common.api.ApiConfig;
import travel.nltg.shared.auth.AuthManager;
import travel.nltg.shared.graphql.GraphQLManager;

public final class MyTripsViewModel_Factory implements Factory<MyTripsViewModel> {
  /**
   * The fields follow the MyTripsViewModel constructor order, which starts with app state rather
   * than the GraphQL manager. Keep get and newInstance in step with it.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<UrlItemUtil> urlItemUtilProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public MyTripsViewModel_Factory(Provider<AppState> appStateProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<AppComponent> appComponentProvider, Provider<Navigation> navigationProvider,
      Provider<UrlItemUtil> urlItemUtilProvider) {
    this.appStateProvider = appStateProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.graphQLProvider = graphQLProvider;
    this.authManagerProvider = authManagerProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.appComponentProvider = appComponentProvider;
    this.navigationProvider = navigationProvider;
    this.urlItemUtilProvider = urlItemUtilProvider;
  }

  @Override
  public MyTripsViewModel get() {
    // The eight provider calls run left to right, app state first and URL item utility last. An
    // exception from any provider aborts the call before the view model is built.
    return newInstance(appStateProvider.get(), networkMonitorProvider.get(), graphQLProvider.get(), authManagerProvider.get(), apiConfigProvider.get(), appComponentProvider.get(), navigationProvider.get(), urlItemUtilProvider.get());
  }

  /**
   * Forwards the providers unchanged to the constructor; it is the static entry point used when
   * the graph is assembled.
   */
  public static MyTripsViewModel_Factory create(Provider<AppState> appStateProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<AppComponent> appComponentProvider, Provider<Navigation> navigationProvider,
      Provider<UrlItemUtil> urlItemUtilProvider) {
    return new MyTripsViewModel_Factory(appStateProvider, networkMonitorProvider, graphQLProvider, authManagerProvider, apiConfigProvider, appComponentProvider, navigationProvider, urlItemUtilProvider);
  }

  /**
   * Builds the view model directly from ready values, for callers that do not go through
   * providers.
   */
  public static MyTripsViewModel newInstance(AppState appState, NetworkMonitor networkMonitor,
      GraphQLManager graphQL, AuthManager authManager, ApiConfig apiConfig,
      AppComponent appComponent, Navigation navigation, UrlItemUtil urlItemUtil) {
    return new MyTripsViewModel(appState, networkMonitor, graphQL, authManager, apiConfig, appComponent, navigation, urlItemUtil);
  }
}
