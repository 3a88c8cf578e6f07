/*
 * Builds BookingsPersister instances for Dagger, asking the Context provider for a value on each
 * get(); create wraps a provider, and newInstance calls the constructor directly.
 */
package se.ixtalin.capp.persistence.booking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsPersister_Factory implements Factory<BookingsPersister> {
    private final Provider<Context> contextProvider;

    public BookingsPersister_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BookingsPersister get() {
        // A fresh persister is constructed on every call; this factory keeps no instance of its
        // own.
        return newInstance(contextProvider.get());
    }

    public static BookingsPersister_Factory create(Provider<Context> contextProvider) {
        return new BookingsPersister_Factory(contextProvider);
    }

    public static BookingsPersister newInstance(Context context) {
        return new BookingsPersister(context);
    }
}
