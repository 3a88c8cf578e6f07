/*
 * Dagger factory that builds an ApiConfig through ApiConfigModule. It takes an application
 * Context, a NetworkMonitor and a UrlItemUtil from three providers. get() resolves all three on
 * every call and passes them to the static providesApiConfig, which calls the module method.
 * Nothing is cached here, so a fresh module call happens per get().
 */
package se.ixtalin.capp.domain.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;

import travel.nltg.common.api.ApiConfig;

public final class ApiConfigModule_ProvidesApiConfigFactory implements Factory<ApiConfig> {
  private final ApiConfigModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UrlItemUtil> urlItemUtilProvider;

  public ApiConfigModule_ProvidesApiConfigFactory(ApiConfigModule module, Provider<Context> appContextProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.urlItemUtilProvider = urlItemUtilProvider;
  }

  @Override
  public ApiConfig get() {
    // Providers are read in the order context, network monitor, URL item util, matching the module
    // method's parameters.
    return providesApiConfig(module, appContextProvider.get(), networkMonitorProvider.get(), urlItemUtilProvider.get());
  }

  public static ApiConfigModule_ProvidesApiConfigFactory create(ApiConfigModule module, Provider<Context> appContextProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    return new ApiConfigModule_ProvidesApiConfigFactory(module, appContextProvider, networkMonitorProvider, urlItemUtilProvider);
  }

  public static ApiConfig providesApiConfig(ApiConfigModule instance, Context appContext, NetworkMonitor networkMonitor, UrlItemUtil urlItemUtil) {
    // A null from the module method fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesApiConfig(appContext, networkMonitor, urlItemUtil));
  }
}
