/*
 * Dagger factory that asks BookingDocumentManagerModule for a BookingDocumentManager on each
 * get(). It needs no other dependency and keeps no instance of its own.
 */
package se.ixtalin.capp.domain.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import travel.nltg.shared.feature.booking.BookingDocumentManager;

public final class BookingDocumentManagerModule_ProvidesBookingDocumentManagerFactory implements Factory<BookingDocumentManager> {
  private final BookingDocumentManagerModule module;

  public BookingDocumentManagerModule_ProvidesBookingDocumentManagerFactory(BookingDocumentManagerModule module) {
    this.module = module;
  }

  @Override
  public BookingDocumentManager get() {
    return providesBookingDocumentManager(module);
  }

  public static BookingDocumentManagerModule_ProvidesBookingDocumentManagerFactory create(BookingDocumentManagerModule module) {
    return new BookingDocumentManagerModule_ProvidesBookingDocumentManagerFactory(module);
  }

  public static BookingDocumentManager providesBookingDocumentManager(BookingDocumentManagerModule instance) {
    // Throws if the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingDocumentManager());
  }
}
