/*
 * Builds an ImageLoader from a Context. Each call to get reads the Context provider and passes the
 * result to newInstance, which calls the constructor, so every get yields a new ImageLoader unless
 * the caller caches it.
 */
package se.ixtalin.capp.presentation.platform.images;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> applicationContextProvider;

  public ImageLoader_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ImageLoader get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> applicationContextProvider) {
    return new ImageLoader_Factory(applicationContextProvider);
  }

  /**
   * Can be called without a factory to build an ImageLoader directly from a Context already in
   * hand.
   */
  public static ImageLoader newInstance(Context applicationContext) {
    return new ImageLoader(applicationContext);
  }
}
