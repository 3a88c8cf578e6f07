package se.ixtalin.capp.domain.interactor.util.data;

/**
 * Read side shared by UrlItemData and its Builder, so the five string fields read the same from
 * either. No getter returns null: unset fields read as the empty string, and the setters reject
 * null. Each Bytes variant re-encodes the string as UTF-8 on every call.
 */
public interface UrlItemDataOrBuilder extends
        // @@protoc_insertion_point(interface_extends:UrlItemData)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>string base_url = 2;</code>
     * @return The baseUrl.
     */
    java.lang.String getBaseUrl();
    /**
     * <code>string base_url = 2;</code>
     * @return The bytes for baseUrl.
     */
    com.google.protobuf.ByteString
    getBaseUrlBytes();

    /**
     * <code>string environment = 3;</code>
     * @return The environment.
     */
    java.lang.String getEnvironment();
    /**
     * <code>string environment = 3;</code>
     * @return The bytes for environment.
     */
    com.google.protobuf.ByteString
    getEnvironmentBytes();

    /**
     * <code>string api_root = 4;</code>
     * @return The apiRoot.
     */
    java.lang.String getApiRoot();
    /**
     * <code>string api_root = 4;</code>
     * @return The bytes for apiRoot.
     */
    com.google.protobuf.ByteString
    getApiRootBytes();

    /**
     * <code>string graphql_root = 5;</code>
     * @return The graphqlRoot.
     */
    java.lang.String getGraphqlRoot();
    /**
     * <code>string graphql_root = 5;</code>
     * @return The bytes for graphqlRoot.
     */
    com.google.protobuf.ByteString
    getGraphqlRootBytes();
}
