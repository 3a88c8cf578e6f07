/*
 * Injects the appComponent field of StartAppDataLoadService. create wraps a Provider, and
 * injectMembers takes one AppComponent from it on each call and passes it to the static
 * injectAppComponent. That method assigns the field directly, so the field must stay visible to
 * this package.
 */
package se.ixtalin.capp.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppComponent;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartAppDataLoadService_MembersInjector implements MembersInjector<StartAppDataLoadService> {
  private final Provider<AppComponent> appComponentProvider;

  public StartAppDataLoadService_MembersInjector(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<StartAppDataLoadService> create(
      Provider<AppComponent> appComponentProvider) {
    return new StartAppDataLoadService_MembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(StartAppDataLoadService instance) {
    // The provider is asked again on every injection; whether the same instance comes back depends
    // on the provider's binding.
    injectAppComponent(instance, appComponentProvider.get());
  }

  @InjectedFieldSignature("se.ixtalin.capp.sync.StartAppDataLoadService.appComponent")
  public static void injectAppComponent(StartAppDataLoadService instance,
      AppComponent appComponent) {
    instance.appComponent = appComponent;
  }
}
