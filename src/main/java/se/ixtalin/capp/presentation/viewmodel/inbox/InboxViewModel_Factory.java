/*
 * Builds InboxViewModel instances for Dagger from five providers: FeatureFlagsManager,
 * ExponeaManager, Navigation, AppComponent and NetworkMonitor. create or the constructor keeps the
 * providers. Each get call takes one value from every provider and passes them, in that order,
 * through newInstance to the InboxViewModel constructor.
 */
package se.ixtalin.capp.presentation.viewmodel.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<ExponeaManager> exponeaManagerProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Parameter order here, in create and in newInstance is the same five-type sequence. Reordering
   * one without the others would mismatch the same-typed positions only at compile time if the
   * types differ, which they all do here.
   */
  public InboxViewModel_Factory(Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<ExponeaManager> exponeaManagerProvider, Provider<Navigation> navigationProvider,
      Provider<AppComponent> appComponentProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.exponeaManagerProvider = exponeaManagerProvider;
    this.navigationProvider = navigationProvider;
    this.appComponentProvider = appComponentProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public InboxViewModel get() {
    // Every call queries all five providers and builds a new view model; the factory stores no
    // instance. If any provider throws, no view model is created.
    return newInstance(featureFlagsManagerProvider.get(), exponeaManagerProvider.get(), navigationProvider.get(), appComponentProvider.get(), networkMonitorProvider.get());
  }

  public static InboxViewModel_Factory create(
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<ExponeaManager> exponeaManagerProvider, Provider<Navigation> navigationProvider,
      Provider<AppComponent> appComponentProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new InboxViewModel_Factory(featureFlagsManagerProvider, exponeaManagerProvider, navigationProvider, appComponentProvider, networkMonitorProvider);
  }

  /**
   * Lets callers build the view model directly from ready dependencies, bypassing the providers.
   */
  public static InboxViewModel newInstance(FeatureFlagsManager featureFlagsManager,
      ExponeaManager exponeaManager, Navigation navigation, AppComponent appComponent,
      NetworkMonitor networkMonitor) {
    return new InboxViewModel(featureFlagsManager, exponeaManager, navigation, appComponent, networkMonitor);
  }
}
