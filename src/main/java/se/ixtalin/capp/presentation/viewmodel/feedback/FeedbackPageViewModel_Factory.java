/*
 * Builds FeedbackPageViewModel instances for Dagger from providers of NetworkMonitor, AuthManager
 * and AnalyticsManager. create or the constructor stores the providers. Each get call takes one
 * value from every provider and passes the three, in constructor order, through newInstance.
 */
package se.ixtalin.capp.presentation.viewmodel.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

import travel.nltg.shared.auth.AuthManager;

public final class FeedbackPageViewModel_Factory implements Factory<FeedbackPageViewModel> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FeedbackPageViewModel_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FeedbackPageViewModel get() {
    // Each provider is queried on every call and no result is kept, so each call yields a new view
    // model built from whatever the providers return at that moment.
    return newInstance(networkMonitorProvider.get(), authManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static FeedbackPageViewModel_Factory create(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackPageViewModel_Factory(networkMonitorProvider, authManagerProvider, analyticsManagerProvider);
  }

  /**
   * Callable without providers when the dependencies are already at hand. The parameter order
   * follows the FeedbackPageViewModel constructor.
   */
  public static FeedbackPageViewModel newInstance(NetworkMonitor networkMonitor,
      AuthManager authManager, AnalyticsManager analyticsManager) {
    return new FeedbackPageViewModel(networkMonitor, authManager, analyticsManager);
  }
}
