/*
 * Supplies UrlItemUtil objects for Dagger: create wraps a Context provider in a factory, and get
 * hands the provider's Context to newInstance, which constructs the object.
 */
package se.ixtalin.capp.domain.interactor.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UrlItemUtil}.
 */
public final class UrlItemUtil_Factory implements Factory<UrlItemUtil> {
    private final Provider<Context> contextProvider;

    public UrlItemUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UrlItemUtil get() {
        // Nothing is cached here, so every call builds a new UrlItemUtil.
        return newInstance(contextProvider.get());
    }

    public static UrlItemUtil_Factory create(Provider<Context> contextProvider) {
        return new UrlItemUtil_Factory(contextProvider);
    }

    public static UrlItemUtil newInstance(Context context) {
        return new UrlItemUtil(context);
    }
}
