/*
 * Declares the hook a Hilt component uses to fill ForecastActivity's injected members.
 */
package se.ixtalin.capp.presentation.activity;

public interface ForecastActivity_GeneratedInjector {
  void injectForecastActivity(ForecastActivity forecastActivity);
}
