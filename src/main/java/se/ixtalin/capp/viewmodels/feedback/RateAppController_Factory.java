/*
 * Builds RateAppController instances for injection. The three providers are stored at
 * construction. Each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the controller's constructor directly. create is a static shorthand for
 * the factory constructor, and newInstance lets a caller build a controller from ready values
 * without providers.
 */
package se.ixtalin.capp.viewmodels.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.persistence.FeaturesPersister;
import se.ixtalin.capp.persistence.RateAppPersister;
import se.ixtalin.capp.persistence.booking.BookingsPersister;

public final class RateAppController_Factory implements Factory<RateAppController> {
  /**
   * The providers are kept instead of their values, so dependencies are resolved on each get() and
   * not when the factory is built.
   */
  private final Provider<RateAppPersister> rateAppPersisterProvider;

  private final Provider<FeaturesPersister> featuresPersisterProvider;

  private final Provider<BookingsPersister> bookingsPersisterProvider;

  public RateAppController_Factory(Provider<RateAppPersister> rateAppPersisterProvider,
      Provider<FeaturesPersister> featuresPersisterProvider,
      Provider<BookingsPersister> bookingsPersisterProvider) {
    this.rateAppPersisterProvider = rateAppPersisterProvider;
    this.featuresPersisterProvider = featuresPersisterProvider;
    this.bookingsPersisterProvider = bookingsPersisterProvider;
  }

  @Override
  public RateAppController get() {
    // Values are fetched in the controller constructor's order: rate-app persister, features
    // persister, then bookings persister.
    return newInstance(rateAppPersisterProvider.get(), featuresPersisterProvider.get(), bookingsPersisterProvider.get());
  }

  public static RateAppController_Factory create(Provider<RateAppPersister> rateAppPersisterProvider,
      Provider<FeaturesPersister> featuresPersisterProvider,
      Provider<BookingsPersister> bookingsPersisterProvider) {
    return new RateAppController_Factory(rateAppPersisterProvider, featuresPersisterProvider, bookingsPersisterProvider);
  }

  public static RateAppController newInstance(RateAppPersister rateAppPersister, FeaturesPersister featuresPersister, BookingsPersister bookingsPersister) {
    return new RateAppController(rateAppPersister, featuresPersister, bookingsPersister);
  }
}
