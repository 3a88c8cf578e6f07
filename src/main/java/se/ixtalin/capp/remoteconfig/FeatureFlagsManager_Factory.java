/*
 * Builds FeatureFlagsManager from the Application and the network monitor. get() pulls one value
 * from each provider, application first, and passes both to newInstance, which calls the
 * constructor. create() wraps the two providers in a new factory. newInstance allows construction
 * when both dependencies are already in hand.
 */
package se.ixtalin.capp.remoteconfig;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

/**
 * FeatureFlagsManager factory class used by dagger to create a new instance.
 */
public final class FeatureFlagsManager_Factory implements Factory<FeatureFlagsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public FeatureFlagsManager_Factory(Provider<Application> applicationProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.applicationProvider = applicationProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public FeatureFlagsManager get() {
    // Nothing is cached here, so each call constructs a new manager.
    return newInstance(applicationProvider.get(), networkMonitorProvider.get());
  }

  public static FeatureFlagsManager_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new FeatureFlagsManager_Factory(applicationProvider, networkMonitorProvider);
  }

  public static FeatureFlagsManager newInstance(Application application,
      NetworkMonitor networkMonitor) {
    return new FeatureFlagsManager(application, networkMonitor);
  }
}
