/*
 * Dagger factory that obtains an AuthManager from AuthManagerModule on each get(). The module
 * method takes no dependencies.
 */
package se.ixtalin.capp.domain.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import travel.nltg.shared.auth.AuthManager;

public final class AuthManagerModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final AuthManagerModule module;

  public AuthManagerModule_ProvidesAuthManagerFactory(AuthManagerModule module) {
    this.module = module;
  }

  @Override
  public AuthManager get() {
    return providesAuthManager(module);
  }

  public static AuthManagerModule_ProvidesAuthManagerFactory create(AuthManagerModule module) {
    return new AuthManagerModule_ProvidesAuthManagerFactory(module);
  }

  public static AuthManager providesAuthManager(AuthManagerModule instance) {
    // A null result from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthManager());
  }
}
