/*
 * Injects the seven dependencies of a WebViewActivity from Dagger providers. The constructor or
 * create stores one provider per dependency, and injectMembers calls get on each and writes the
 * result into the activity. The first five belong to BaseActivity and go through the static
 * setters of BaseActivity_MembersInjector. The auth manager and the alert dialog factory are
 * WebViewActivity's own fields and use the setters below.
 */
package se.ixtalin.capp.presentation.ui.screen.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.dialogs.TcAlertDialogFactory;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity_MembersInjector;

import travel.nltg.shared.auth.AuthManager;
import travel.nltg.shared.graphql.GraphQLManager;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TcAlertDialogFactory> alertDialogFactoryProvider;

  /**
   * The providers are only stored here; no get is called until injectMembers runs.
   */
  public WebViewActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppState> appStateProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<TcAlertDialogFactory> alertDialogFactoryProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphQLProvider = graphQLProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateProvider = appStateProvider;
    this.authManagerProvider = authManagerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphQLManager> graphQLProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppState> appStateProvider, Provider<AuthManager> authManagerProvider,
      Provider<TcAlertDialogFactory> alertDialogFactoryProvider) {
    return new WebViewActivity_MembersInjector(networkMonitorProvider, imageLoaderProvider, graphQLProvider, analyticsManagerProvider, appStateProvider, authManagerProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // BaseActivity's fields are set first and the subclass's fields after them, each from a fresh
    // get call. If one provider's get throws, every field after it stays unset.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseActivity_MembersInjector.injectGraphQL(instance, graphQLProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Both setters assign the field directly, which needs the field to be visible from this package.
   * Either can be called alone to set one dependency without any provider.
   */
  public static void injectAuthManager(WebViewActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAlertDialogFactory(WebViewActivity instance,
      TcAlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
