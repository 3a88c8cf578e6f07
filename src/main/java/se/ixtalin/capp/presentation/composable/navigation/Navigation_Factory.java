/*
 * Builds a Navigation from an AnalyticsManager. Each call to get pulls a fresh value from the
 * provider and passes it to newInstance, which calls the constructor, so every get returns a new
 * Navigation unless the caller caches it.
 */
package se.ixtalin.capp.presentation.composable.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;

public final class Navigation_Factory implements Factory<Navigation> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public Navigation_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Navigation get() {
    return newInstance(analyticsProvider.get());
  }

  public static Navigation_Factory create(Provider<AnalyticsManager> analyticsProvider) {
    return new Navigation_Factory(analyticsProvider);
  }

  /**
   * Can be called without a factory to build one Navigation from an AnalyticsManager already in
   * hand.
   */
  public static Navigation newInstance(AnalyticsManager analytics) {
    return new Navigation(analytics);
  }
}
