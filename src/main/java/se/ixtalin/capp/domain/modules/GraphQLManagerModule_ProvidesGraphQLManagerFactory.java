/*
 * Dagger factory that builds a GraphQLManager from GraphQLManagerModule using an ApiConfig from
 * its provider. The GraphQL manager therefore depends on whatever ApiConfig the component
 * supplies, such as the one built by ApiConfigModule.
 */
package se.ixtalin.capp.domain.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import travel.nltg.common.api.ApiConfig;
import travel.nltg.shared.graphql.GraphQLManager;

public final class GraphQLManagerModule_ProvidesGraphQLManagerFactory implements Factory<GraphQLManager> {
  private final GraphQLManagerModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  public GraphQLManagerModule_ProvidesGraphQLManagerFactory(GraphQLManagerModule module, Provider<ApiConfig> apiConfigProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public GraphQLManager get() {
    // The ApiConfig is resolved on every call, not captured at construction.
    return providesGraphQLManager(module, apiConfigProvider.get());
  }

  public static GraphQLManagerModule_ProvidesGraphQLManagerFactory create(GraphQLManagerModule module, Provider<ApiConfig> apiConfigProvider) {
    return new GraphQLManagerModule_ProvidesGraphQLManagerFactory(module, apiConfigProvider);
  }

  public static GraphQLManager providesGraphQLManager(GraphQLManagerModule instance, ApiConfig apiConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesGraphQLManager(apiConfig));
  }
}
