/*
 * Declares the hook a Hilt component uses to fill RefreshTripService's injected members.
 */
package se.ixtalin.capp.presentation.platform.service;

public interface RefreshTripService_GeneratedInjector {
  void injectRefreshTripService(RefreshTripService refreshTripService);
}
