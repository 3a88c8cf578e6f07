/*
 * Dagger factory that builds a FeatureFlagsManager through FeatureFlagsModule, using a Context
 * from its provider. The factory itself caches nothing; the @Singleton scope on the module method
 * is applied by the component that uses this factory.
 */
package se.ixtalin.capp.domain.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.ixtalin.capp.remoteconfig.FeatureFlagsManager;

public final class FeatureFlagsModule_ProvidesFeatureFlagsManagerFactory implements Factory<FeatureFlagsManager> {
  private final FeatureFlagsModule module;

  private final Provider<Context> contextProvider;

  public FeatureFlagsModule_ProvidesFeatureFlagsManagerFactory(FeatureFlagsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagsManager get() {
    // The provider is read on each call, and the result goes through the null check below.
    return providesFeatureFlagsManager(module, contextProvider.get());
  }

  public static FeatureFlagsModule_ProvidesFeatureFlagsManagerFactory create(FeatureFlagsModule module, Provider<Context> contextProvider) {
    return new FeatureFlagsModule_ProvidesFeatureFlagsManagerFactory(module, contextProvider);
  }

  public static FeatureFlagsManager providesFeatureFlagsManager(FeatureFlagsModule instance, Context context) {
    // Throws when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagsManager(context));
  }
}
