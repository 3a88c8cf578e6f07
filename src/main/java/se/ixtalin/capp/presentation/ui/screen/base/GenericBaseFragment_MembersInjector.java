/*
 * Sets the GraphQL manager and image loader fields of a GenericBaseFragment. injectMembers gets
 * one value from each provider, GraphQL first, and passes them to the static setters, which write
 * the fields directly. The providers are only read when injectMembers runs.
 */
package se.ixtalin.capp.presentation.ui.screen.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.presentation.platform.images.ImageLoader;

import travel.nltg.shared.graphql.GraphQLManager;

public final class GenericBaseFragment_MembersInjector implements MembersInjector<GenericBaseFragment> {
  private final Provider<GraphQLManager> graphQLProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GenericBaseFragment_MembersInjector(Provider<GraphQLManager> graphQLProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.graphQLProvider = graphQLProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GenericBaseFragment> create(
      Provider<GraphQLManager> graphQLProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GenericBaseFragment_MembersInjector(graphQLProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GenericBaseFragment instance) {
    injectGraphQL(instance, graphQLProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This setter is public and static, so it can set this one field without an injector instance;
   * it does no null check and overwrites any earlier value.
   */
  public static void injectGraphQL(GenericBaseFragment instance, GraphQLManager graphQL) {
    instance.graphQL = graphQL;
  }

  public static void injectImageLoader(GenericBaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
