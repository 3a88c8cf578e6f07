/*
 * Dagger factory that builds an ExponeaManager from ExponeaModule, using a Context taken from its
 * provider. The static providesExponeaManager lets generated components call the module directly
 * without a factory instance.
 */
package se.ixtalin.capp.domain.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.ixtalin.capp.messageinbox.ExponeaManager;

public final class ExponeaModule_ProvidesExponeaManagerFactory implements Factory<ExponeaManager> {
  private final ExponeaModule module;

  private final Provider<Context> contextProvider;

  public ExponeaModule_ProvidesExponeaManagerFactory(ExponeaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExponeaManager get() {
    // The context is fetched anew on each get().
    return providesExponeaManager(module, contextProvider.get());
  }

  public static ExponeaModule_ProvidesExponeaManagerFactory create(ExponeaModule module, Provider<Context> contextProvider) {
    return new ExponeaModule_ProvidesExponeaManagerFactory(module, contextProvider);
  }

  public static ExponeaManager providesExponeaManager(ExponeaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesExponeaManager(context));
  }
}
