/*
 * Kinds of loaded data, each flagged isFatal; a failed fatal kind makes
 * LoadEssentialDataFromServerJob report failure.
 */
package se.ixtalin.capp.sync;

public enum LoadType {
  Features(true),
  Localizations(true),
  Settings(false),
  Bookings(false),
  MyAccount(false),
  TabMenu(true),
  MyTrips(true),
  Login(true),
  OnBoarding(false),
  Checklist(false),
  ClimateGuide(false);

  public final boolean isFatal;

  LoadType(boolean isFatal) {
    this.isFatal = isFatal;
  }
}
