/*
 * Injects the four dependencies of a TripTabFragment from Dagger providers. The GraphQLManager and
 * the ImageLoader belong to a parent fragment and are written through the static setters of
 * GenericBaseFragment_MembersInjector. The analytics manager and the network monitor are
 * TripTabFragment's own fields and use the static setters here. injectMembers calls get on each
 * provider in turn and passes the result to the matching setter.
 */
package se.ixtalin.capp.presentation.ui.screen.trip;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.presentation.ui.screen.base.GenericBaseFragment_MembersInjector;

import travel.nltg.shared.graphql.GraphQLManager;

public final class TripTabFragment_MembersInjector implements MembersInjector<TripTabFragment> {
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public TripTabFragment_MembersInjector(Provider<GraphQLManager> graphQLProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.graphQLProvider = graphQLProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<TripTabFragment> create(Provider<GraphQLManager> graphQLProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new TripTabFragment_MembersInjector(graphQLProvider, imageLoaderProvider, analyticsManagerProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(TripTabFragment instance) {
    // The parent's fields are set first through the base injector's setters, so this class never
    // writes fields declared in the base class; the fragment's own fields follow.
    GenericBaseFragment_MembersInjector.injectGraphQL(instance, graphQLProvider.get());
    GenericBaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Assigns the field directly, so it can set this one dependency without any provider.
   */
  public static void injectAnalyticsManager(TripTabFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNetworkMonitor(TripTabFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
