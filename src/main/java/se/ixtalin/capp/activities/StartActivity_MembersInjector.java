/*
 * Fills StartActivity's injected fields from six providers. The constructor only stores the
 * providers, and create is a static factory that forwards to it. injectMembers calls get() on each
 * provider at injection time. It sets the first five values as base-activity fields through
 * BaseActivity_MembersInjector and assigns appComponent directly.
 */
package se.ixtalin.capp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity_MembersInjector;

import travel.nltg.shared.graphql.GraphQLManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  // Providers are resolved only inside injectMembers, so every injection receives whatever each
  // provider returns at that moment.
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AppComponent> appComponentProvider;

  public StartActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppState> appStateProvider,
      Provider<AppComponent> appComponentProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphQLProvider = graphQLProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateProvider = appStateProvider;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphQLManager> graphQLProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppState> appStateProvider, Provider<AppComponent> appComponentProvider) {
    return new StartActivity_MembersInjector(networkMonitorProvider, imageLoaderProvider, graphQLProvider, analyticsManagerProvider, appStateProvider, appComponentProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // The base-activity fields are filled before the subclass field appComponent.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseActivity_MembersInjector.injectGraphQL(instance, graphQLProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    injectAppComponent(instance, appComponentProvider.get());
  }

  // The annotation names the field this method writes. The direct assignment works because
  // appComponent is a protected field of a class in the same package.
  @InjectedFieldSignature("se.ixtalin.capp.activities.StartActivity.appComponent")
  public static void injectAppComponent(StartActivity instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }
}
