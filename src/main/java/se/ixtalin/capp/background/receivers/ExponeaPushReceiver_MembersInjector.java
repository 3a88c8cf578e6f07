/*
 * Dagger members injector for ExponeaPushReceiver. It holds providers for the app component and
 * navigation, and injectMembers asks each provider for a value and writes it into the receiver's
 * matching field. The static inject methods set one field each, so they can also be called on
 * their own.
 */
package se.ixtalin.capp.background.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;

public final class ExponeaPushReceiver_MembersInjector implements MembersInjector<ExponeaPushReceiver> {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<Navigation> navigationProvider;

  public ExponeaPushReceiver_MembersInjector(Provider<AppComponent> appComponentProvider,
      Provider<Navigation> navigationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ExponeaPushReceiver> create(
      Provider<AppComponent> appComponentProvider, Provider<Navigation> navigationProvider) {
    return new ExponeaPushReceiver_MembersInjector(appComponentProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ExponeaPushReceiver instance) {
    // Each provider is asked anew on every injection, so the values depend on how each binding is
    // scoped.
    injectAppComponent(instance, appComponentProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectAppComponent(ExponeaPushReceiver instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectNavigation(ExponeaPushReceiver instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
