/*
 * Fills the two injected fields of a GalleryFragment from Dagger providers. The constructor or
 * create captures one provider per dependency. injectMembers then calls get on each provider and
 * hands the result to a static setter that writes the field directly, so those fields must be
 * visible from this package. The static setters can also be called on their own to set one field
 * without any provider.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GalleryFragment_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GalleryFragment_MembersInjector(networkMonitorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Each call to injectMembers calls get again, so whether two fragments share an instance
    // depends on how the providers are bound.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectNetworkMonitor(GalleryFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectAnalyticsManager(GalleryFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
