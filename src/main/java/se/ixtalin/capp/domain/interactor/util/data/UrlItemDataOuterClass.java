/*
 * Offers a protobuf extension-registration hook, but registerAllExtensions leaves the registry
 * untouched.
 */
package se.ixtalin.capp.domain.interactor.util.data;

public final class UrlItemDataOuterClass {
  private UrlItemDataOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
