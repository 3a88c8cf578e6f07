/*
 * Fills the six injectable fields of TcApplication, taking each value from its own provider. The
 * constructor or create stores the providers, and injectMembers asks each provider once and passes
 * the value to a static setter that writes the field directly. Because these setters assign the
 * fields from outside the class, those fields on TcApplication cannot be private.
 */
package se.ixtalin.capp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TcApplication_MembersInjector implements MembersInjector<TcApplication> {
    // Providers are held instead of values, so each injectMembers call asks again. Whether the
    // same object comes back depends on the scope of its binding, not on this class.
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    private final Provider<AppComponent> appComponentProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

    private final Provider<ExponeaManager> exponeamanagerProvider;

    private final Provider<UrlItemUtil> urlItemUtilProvider;

    public TcApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
            Provider<AppComponent> appComponentProvider,
            Provider<NetworkMonitor> networkMonitorProvider,
            Provider<FeatureFlagsManager> featureFlagsManagerProvider,
            Provider<ExponeaManager> exponeamanagerProvider,
            Provider<UrlItemUtil> urlItemUtilProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.appComponentProvider = appComponentProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.featureFlagsManagerProvider = featureFlagsManagerProvider;
        this.exponeamanagerProvider = exponeamanagerProvider;
        this.urlItemUtilProvider = urlItemUtilProvider;
    }

    // Same as calling the constructor, but typed as MembersInjector so callers need not name this
    // class.
    public static MembersInjector<TcApplication> create(
            Provider<HiltWorkerFactory> workerFactoryProvider,
            Provider<AppComponent> appComponentProvider,
            Provider<NetworkMonitor> networkMonitorProvider,
            Provider<FeatureFlagsManager> featureFlagsManagerProvider,
            Provider<ExponeaManager> exponeamanagerProvider,
            Provider<UrlItemUtil> urlItemUtilProvider) {
        return new TcApplication_MembersInjector(workerFactoryProvider, appComponentProvider,
                networkMonitorProvider, featureFlagsManagerProvider, exponeamanagerProvider, urlItemUtilProvider);
    }

    // Fields are set in the fixed order below. If a provider throws, the fields already set keep
    // their values and the ones after it stay unset.
    @Override
    public void injectMembers(TcApplication instance) {
        injectWorkerFactory(instance, workerFactoryProvider.get());
        injectAppComponent(instance, appComponentProvider.get());
        injectNetworkMonitor(instance, networkMonitorProvider.get());
        injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
        injectExponeamanager(instance, exponeamanagerProvider.get());
        injectUrlItemUtil(instance, urlItemUtilProvider.get());
    }

    // The static setters let other code set a single field with a value it already holds, without
    // going through the providers.
    public static void injectWorkerFactory(TcApplication instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    public static void injectAppComponent(TcApplication instance, AppComponent appComponent) {
        instance.appComponent = appComponent;
    }

    public static void injectNetworkMonitor(TcApplication instance,
            NetworkMonitor networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    public static void injectFeatureFlagsManager(TcApplication instance,
            FeatureFlagsManager featureFlagsManager) {
        instance.featureFlagsManager = featureFlagsManager;
    }

    public static void injectExponeamanager(TcApplication instance, ExponeaManager exponeamanager) {
        instance.exponeamanager = exponeamanager;
    }

    public static void injectUrlItemUtil(TcApplication instance, UrlItemUtil urlItemUtil) {
        instance.urlItemUtil = urlItemUtil;
    }
}
