/*
 * Fills the five injected fields of a BaseActivity from providers supplied at construction: the
 * network monitor, image loader, GraphQL manager, analytics manager and app state. injectMembers
 * reads each provider once per call, in that order, and writes through the public static setters.
 * MainActivity_MembersInjector calls those same setters directly, so a subclass injector can set
 * the base fields without creating an instance of this class.
 */
package se.ixtalin.capp.presentation.ui.screen.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;

import travel.nltg.shared.graphql.GraphQLManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppState> appStateProvider;

  public BaseActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppState> appStateProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphQLProvider = graphQLProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the
   * MembersInjector<BaseActivity> interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppState> appStateProvider) {
    return new BaseActivity_MembersInjector(networkMonitorProvider, imageLoaderProvider, graphQLProvider, analyticsManagerProvider, appStateProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each line is an independent field write, so the order only matters if a provider's get has
    // side effects.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGraphQL(instance, graphQLProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  /**
   * These setters are public and static so that subclass injectors can reuse them. Each writes its
   * field with no check, so a second call replaces the earlier value.
   */
  public static void injectNetworkMonitor(BaseActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectImageLoader(BaseActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGraphQL(BaseActivity instance, GraphQLManager graphQL) {
    instance.graphQL = graphQL;
  }

  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppState(BaseActivity instance, AppState appState) {
    instance.appState = appState;
  }
}
