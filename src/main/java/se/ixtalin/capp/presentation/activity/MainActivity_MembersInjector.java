/*
 * Fills the injected fields of a MainActivity from eight providers. Five of the fields belong to
 * BaseActivity and are written through BaseActivity_MembersInjector's static setters; the other
 * three are MainActivity's own. The providers are stored at construction or by create and are only
 * read when injectMembers runs, so every call fetches values anew. Whether those values are shared
 * instances depends on how each provider is bound. The static inject methods each assign one field
 * and can be called on their own to set a single member.
 */
package se.ixtalin.capp.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity_MembersInjector;
import se.ixtalin.capp.viewmodels.feedback.RateAppController;

import travel.nltg.shared.graphql.GraphQLManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept as a provider rather than a value, so no NetworkMonitor is resolved until injectMembers
   * asks for one; the other provider fields follow the same rule.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<RateAppController> rateAppControllerProvider;

  private final Provider<ExponeaManager> exponeaManagerProvider;

  private final Provider<UrlItemUtil> urlItemUtilProvider;

  public MainActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppState> appStateProvider,
      Provider<RateAppController> rateAppControllerProvider,
      Provider<ExponeaManager> exponeaManagerProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphQLProvider = graphQLProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateProvider = appStateProvider;
    this.rateAppControllerProvider = rateAppControllerProvider;
    this.exponeaManagerProvider = exponeaManagerProvider;
    this.urlItemUtilProvider = urlItemUtilProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the
   * MembersInjector<MainActivity> interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphQLManager> graphQLProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppState> appStateProvider,
      Provider<RateAppController> rateAppControllerProvider,
      Provider<ExponeaManager> exponeaManagerProvider, Provider<UrlItemUtil> urlItemUtilProvider) {
    return new MainActivity_MembersInjector(networkMonitorProvider, imageLoaderProvider, graphQLProvider, analyticsManagerProvider, appStateProvider, rateAppControllerProvider, exponeaManagerProvider, urlItemUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class fields are set first, in the order BaseActivity_MembersInjector.injectMembers
    // uses, and then MainActivity's own three; each provider's get runs exactly once per call.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseActivity_MembersInjector.injectGraphQL(instance, graphQLProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    // These three setters write straight into MainActivity's fields, so those fields must be
    // visible from this package.
    injectRateAppController(instance, rateAppControllerProvider.get());
    injectExponeaManager(instance, exponeaManagerProvider.get());
    injectUrlItemUtil(instance, urlItemUtilProvider.get());
  }

  public static void injectRateAppController(MainActivity instance,
      RateAppController rateAppController) {
    // No null check is made, and the field is overwritten even if it already holds a value, so a
    // second call replaces the first controller.
    instance.rateAppController = rateAppController;
  }

  public static void injectExponeaManager(MainActivity instance, ExponeaManager exponeaManager) {
    // The field is written directly with no check; a later call replaces whatever was stored
    // before.
    instance.exponeaManager = exponeaManager;
  }

  public static void injectUrlItemUtil(MainActivity instance, UrlItemUtil urlItemUtil) {
    // Assigns the field in the same way as the two setters above.
    instance.urlItemUtil = urlItemUtil;
  }
}
