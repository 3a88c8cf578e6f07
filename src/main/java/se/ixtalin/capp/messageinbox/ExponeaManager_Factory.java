/*
 * Dagger factory that builds the manager from five providers. get reads each provider once per
 * call and passes the values to newInstance in constructor order. create wraps the providers
 * without calling them, and newInstance constructs the manager directly from ready values. Three
 * providers share the type String, so their order, auth token then project token then base URL,
 * must match the constructor's parameters.
 */
package se.ixtalin.capp.messageinbox;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.ixtalin.capp.remoteconfig.FeatureFlagsManager;

public final class ExponeaManager_Factory implements Factory<ExponeaManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  /**
   * The three String providers are told apart only by position, so swapping two of them would pass
   * the wrong token or URL without any type error.
   */
  private final Provider<String> authTokenProvider;

  private final Provider<String> projectTokenProvider;

  private final Provider<String> baseUrlProvider;

  public ExponeaManager_Factory(
      Provider<Context> contextProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<String> authTokenProvider,
      Provider<String> projectTokenProvider,
      Provider<String> baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.authTokenProvider = authTokenProvider;
    this.projectTokenProvider = projectTokenProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ExponeaManager get() {
    // Each get asks every provider again, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(
        contextProvider.get(),
        featureFlagsManagerProvider.get(),
        authTokenProvider.get(),
        projectTokenProvider.get(),
        baseUrlProvider.get());
  }

  public static ExponeaManager_Factory create(
      Provider<Context> contextProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<String> authTokenProvider,
      Provider<String> projectTokenProvider,
      Provider<String> baseUrlProvider) {
    return new ExponeaManager_Factory(
        contextProvider,
        featureFlagsManagerProvider,
        authTokenProvider,
        projectTokenProvider,
        baseUrlProvider);
  }

  public static ExponeaManager newInstance(
      Context context,
      FeatureFlagsManager featureFlagsManager,
      String authToken,
      String projectToken,
      String baseUrl) {
    return new ExponeaManager(
        context, featureFlagsManager, authToken, projectToken, baseUrl);
  }
}
