/*
 * Builds ConsentViewModel instances for Dagger from providers of Navigation, AppState and
 * AnalyticsManager. create stores the three providers in a new factory. Each get call takes one
 * value from each provider, in that order, and passes them through newInstance to the constructor.
 */
package se.ixtalin.capp.presentation.viewmodel.consent;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<Navigation> navigationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ConsentViewModel_Factory(Provider<Navigation> navigationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Nothing is cached, so every call builds a new view model. Keep the argument order
    // navigation, appState, analyticsManager, which is what newInstance expects.
    return newInstance(navigationProvider.get(), appStateProvider.get(), analyticsManagerProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<Navigation> navigationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ConsentViewModel_Factory(navigationProvider, appStateProvider, analyticsManagerProvider);
  }

  public static ConsentViewModel newInstance(Navigation navigation, AppState appState,
      AnalyticsManager analyticsManager) {
    return new ConsentViewModel(navigation, appState, analyticsManager);
  }
}
