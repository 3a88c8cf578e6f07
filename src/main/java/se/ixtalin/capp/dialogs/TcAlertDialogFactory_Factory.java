/*
 * Dagger Factory that builds TcAlertDialogFactory from two Providers. get() asks each provider for
 * its current value and constructs a new instance on every call. create and newInstance let
 * callers obtain the factory or an instance without going through injection.
 */
package se.ixtalin.capp.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.persistence.LocalizationPersister;

public final class TcAlertDialogFactory_Factory implements Factory<TcAlertDialogFactory> {
  private final Provider<LocalizationPersister> localizationPersisterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TcAlertDialogFactory_Factory(
      Provider<LocalizationPersister> localizationPersisterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationPersisterProvider = localizationPersisterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TcAlertDialogFactory get() {
    // Nothing is cached here, so any single-instance behaviour has to come from whatever holds
    // this factory.
    return newInstance(localizationPersisterProvider.get(), analyticsManagerProvider.get());
  }

  public static TcAlertDialogFactory_Factory create(
      Provider<LocalizationPersister> localizationPersisterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TcAlertDialogFactory_Factory(localizationPersisterProvider, analyticsManagerProvider);
  }

  public static TcAlertDialogFactory newInstance(LocalizationPersister localizationPersister,
      AnalyticsManager analyticsManager) {
    return new TcAlertDialogFactory(localizationPersister, analyticsManager);
  }
}
