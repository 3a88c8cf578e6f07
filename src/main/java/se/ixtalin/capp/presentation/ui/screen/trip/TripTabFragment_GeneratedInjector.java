/*
 * Component callback through which a TripTabFragment receives its injected fields.
 */
package se.ixtalin.capp.presentation.ui.screen.trip;

public interface TripTabFragment_GeneratedInjector {
  void injectTripTabFragment(TripTabFragment tripTabFragment);
}
