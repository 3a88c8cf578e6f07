/*
 * Sets the single injected AppState field of a RefreshTripService. injectMembers reads the
 * provider each time it runs and hands the value to the static injectAppState. That setter can
 * also be called directly with an AppState obtained elsewhere.
 */
package se.ixtalin.capp.presentation.platform.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppState;

public final class RefreshTripService_MembersInjector implements MembersInjector<RefreshTripService> {
  private final Provider<AppState> appStateProvider;

  public RefreshTripService_MembersInjector(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<RefreshTripService> create(Provider<AppState> appStateProvider) {
    return new RefreshTripService_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(RefreshTripService instance) {
    injectAppState(instance, appStateProvider.get());
  }

  /**
   * Writes the field with no check, replacing any earlier value.
   */
  public static void injectAppState(RefreshTripService instance, AppState appState) {
    instance.appState = appState;
  }
}
