/*
 * Dagger field injector for BaseFragment. It keeps one Provider for each of the five injected
 * fields, and on injectMembers asks each provider for an instance and assigns it straight to the
 * fragment's protected field. The static inject methods set a single field without a Provider.
 * Injection has to happen before BaseFragment.onCreate, which registers a listener on the injected
 * NetworkMonitor.
 */
package se.ixtalin.capp.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Providers are queried again on every injectMembers call, so whether fragments share instances
   * depends on how each binding is scoped.
   */
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseFragment_MembersInjector(Provider<AppComponent> appComponentProvider,
      Provider<AppState> appStateProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appComponentProvider = appComponentProvider;
    this.appStateProvider = appStateProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<AppComponent> appComponentProvider, Provider<AppState> appStateProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseFragment_MembersInjector(appComponentProvider, appStateProvider, networkMonitorProvider, imageLoaderProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are set in this fixed order: component, state, network monitor, image loader,
    // analytics; each get() runs just before its assignment.
    injectAppComponent(instance, appComponentProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Being in the same package as BaseFragment lets this write the protected field directly.
   */
  public static void injectAppComponent(BaseFragment instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectAppState(BaseFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectNetworkMonitor(BaseFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectImageLoader(BaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
