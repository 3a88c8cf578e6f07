package se.ixtalin.capp.domain.interactor.util.data;

public final class UrlItemData extends
        com.google.protobuf.GeneratedMessageLite<UrlItemData, UrlItemData.Builder>
        implements UrlItemDataOrBuilder {
    private UrlItemData() {}

    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_ = "";
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int BASE_URL_FIELD_NUMBER = 2;
    private java.lang.String baseUrl_ = "";
    /**
     * <code>string base_url = 2;</code>
     * @return The baseUrl.
     */
    @java.lang.Override
    public java.lang.String getBaseUrl() {
        return baseUrl_;
    }
    /**
     * <code>string base_url = 2;</code>
     * @return The bytes for baseUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getBaseUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(baseUrl_);
    }
    /**
     * <code>string base_url = 2;</code>
     * @param value The baseUrl to set.
     */
    private void setBaseUrl(
            java.lang.String value) {
        value.getClass();

        baseUrl_ = value;
    }
    /**
     * <code>string base_url = 2;</code>
     */
    private void clearBaseUrl() {

        baseUrl_ = getDefaultInstance().getBaseUrl();
    }
    /**
     * <code>string base_url = 2;</code>
     * @param value The bytes for baseUrl to set.
     */
    private void setBaseUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        baseUrl_ = value.toStringUtf8();

    }

    public static final int ENVIRONMENT_FIELD_NUMBER = 3;
    private java.lang.String environment_ = "";
    /**
     * <code>string environment = 3;</code>
     * @return The environment.
     */
    @java.lang.Override
    public java.lang.String getEnvironment() {
        return environment_;
    }
    /**
     * <code>string environment = 3;</code>
     * @return The bytes for environment.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getEnvironmentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(environment_);
    }
    /**
     * <code>string environment = 3;</code>
     * @param value The environment to set.
     */
    private void setEnvironment(
            java.lang.String value) {
        value.getClass();

        environment_ = value;
    }
    /**
     * <code>string environment = 3;</code>
     */
    private void clearEnvironment() {

        environment_ = getDefaultInstance().getEnvironment();
    }
    /**
     * <code>string environment = 3;</code>
     * @param value The bytes for environment to set.
     */
    private void setEnvironmentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        environment_ = value.toStringUtf8();

    }

    public static final int API_ROOT_FIELD_NUMBER = 4;
    private java.lang.String apiRoot_ = "";
    /**
     * <code>string api_root = 4;</code>
     * @return The apiRoot.
     */
    @java.lang.Override
    public java.lang.String getApiRoot() {
        return apiRoot_;
    }
    /**
     * <code>string api_root = 4;</code>
     * @return The bytes for apiRoot.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getApiRootBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(apiRoot_);
    }
    /**
     * <code>string api_root = 4;</code>
     * @param value The apiRoot to set.
     */
    private void setApiRoot(
            java.lang.String value) {
        value.getClass();

        apiRoot_ = value;
    }
    /**
     * <code>string api_root = 4;</code>
     */
    private void clearApiRoot() {

        apiRoot_ = getDefaultInstance().getApiRoot();
    }
    /**
     * <code>string api_root = 4;</code>
     * @param value The bytes for apiRoot to set.
     */
    private void setApiRootBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        apiRoot_ = value.toStringUtf8();

    }

    public static final int GRAPHQL_ROOT_FIELD_NUMBER = 5;
    private java.lang.String graphqlRoot_ = "";
    /**
     * <code>string graphql_root = 5;</code>
     * @return The graphqlRoot.
     */
    @java.lang.Override
    public java.lang.String getGraphqlRoot() {
        return graphqlRoot_;
    }
    /**
     * <code>string graphql_root = 5;</code>
     * @return The bytes for graphqlRoot.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getGraphqlRootBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(graphqlRoot_);
    }
    /**
     * <code>string graphql_root = 5;</code>
     * @param value The graphqlRoot to set.
     */
    private void setGraphqlRoot(
            java.lang.String value) {
        value.getClass();

        graphqlRoot_ = value;
    }
    /**
     * <code>string graphql_root = 5;</code>
     */
    private void clearGraphqlRoot() {

        graphqlRoot_ = getDefaultInstance().getGraphqlRoot();
    }
    /**
     * <code>string graphql_root = 5;</code>
     * @param value The bytes for graphqlRoot to set.
     */
    private void setGraphqlRootBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        graphqlRoot_ = value.toStringUtf8();

    }

    public static UrlItemData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UrlItemData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UrlItemData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UrlItemData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UrlItemData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UrlItemData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UrlItemData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UrlItemData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UrlItemData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UrlItemData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UrlItemData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UrlItemData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UrlItemData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UrlItemData}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UrlItemData, Builder> implements
            // @@protoc_insertion_point(builder_implements:UrlItemData)
            UrlItemDataOrBuilder {
        // Construct using se.ixtalin.capp.domain.interactor.util.data.UrlItemData.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string name = 1;</code>
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 1;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 1;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 1;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string base_url = 2;</code>
         * @return The baseUrl.
         */
        @java.lang.Override
        public java.lang.String getBaseUrl() {
            return instance.getBaseUrl();
        }
        /**
         * <code>string base_url = 2;</code>
         * @return The bytes for baseUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getBaseUrlBytes() {
            return instance.getBaseUrlBytes();
        }
        /**
         * <code>string base_url = 2;</code>
         * @param value The baseUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBaseUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setBaseUrl(value);
            return this;
        }
        /**
         * <code>string base_url = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearBaseUrl() {
            copyOnWrite();
            instance.clearBaseUrl();
            return this;
        }
        /**
         * <code>string base_url = 2;</code>
         * @param value The bytes for baseUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBaseUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBaseUrlBytes(value);
            return this;
        }

        /**
         * <code>string environment = 3;</code>
         * @return The environment.
         */
        @java.lang.Override
        public java.lang.String getEnvironment() {
            return instance.getEnvironment();
        }
        /**
         * <code>string environment = 3;</code>
         * @return The bytes for environment.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEnvironmentBytes() {
            return instance.getEnvironmentBytes();
        }
        /**
         * <code>string environment = 3;</code>
         * @param value The environment to set.
         * @return This builder for chaining.
         */
        public Builder setEnvironment(
                java.lang.String value) {
            copyOnWrite();
            instance.setEnvironment(value);
            return this;
        }
        /**
         * <code>string environment = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearEnvironment() {
            copyOnWrite();
            instance.clearEnvironment();
            return this;
        }
        /**
         * <code>string environment = 3;</code>
         * @param value The bytes for environment to set.
         * @return This builder for chaining.
         */
        public Builder setEnvironmentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEnvironmentBytes(value);
            return this;
        }

        /**
         * <code>string api_root = 4;</code>
         * @return The apiRoot.
         */
        @java.lang.Override
        public java.lang.String getApiRoot() {
            return instance.getApiRoot();
        }
        /**
         * <code>string api_root = 4;</code>
         * @return The bytes for apiRoot.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getApiRootBytes() {
            return instance.getApiRootBytes();
        }
        /**
         * <code>string api_root = 4;</code>
         * @param value The apiRoot to set.
         * @return This builder for chaining.
         */
        public Builder setApiRoot(
                java.lang.String value) {
            copyOnWrite();
            instance.setApiRoot(value);
            return this;
        }
        /**
         * <code>string api_root = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearApiRoot() {
            copyOnWrite();
            instance.clearApiRoot();
            return this;
        }
        /**
         * <code>string api_root = 4;</code>
         * @param value The bytes for apiRoot to set.
         * @return This builder for chaining.
         */
        public Builder setApiRootBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setApiRootBytes(value);
            return this;
        }

        /**
         * <code>string graphql_root = 5;</code>
         * @return The graphqlRoot.
         */
        @java.lang.Override
        public java.lang.String getGraphqlRoot() {
            return instance.getGraphqlRoot();
        }
        /**
         * <code>string graphql_root = 5;</code>
         * @return The bytes for graphqlRoot.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGraphqlRootBytes() {
            return instance.getGraphqlRootBytes();
        }
        /**
         * <code>string graphql_root = 5;</code>
         * @param value The graphqlRoot to set.
         * @return This builder for chaining.
         */
        public Builder setGraphqlRoot(
                java.lang.String value) {
            copyOnWrite();
            instance.setGraphqlRoot(value);
            return this;
        }
        /**
         * <code>string graphql_root = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearGraphqlRoot() {
            copyOnWrite();
            instance.clearGraphqlRoot();
            return this;
        }
        /**
         * <code>string graphql_root = 5;</code>
         * @param value The bytes for graphqlRoot to set.
         * @return This builder for chaining.
         */
        public Builder setGraphqlRootBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGraphqlRootBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UrlItemData)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
                 MethodToInvoke method,
                 java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UrlItemData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "name_",
                    "baseUrl_",
                    "environment_",
                    "apiRoot_",
                    "graphqlRoot_",
                };
                java.lang.String info =
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                    + "\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UrlItemData> parser = PARSER;
                if (parser == null) {
                    synchronized (UrlItemData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<UrlItemData>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:UrlItemData)
    private static final UrlItemData DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UrlItemData();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UrlItemData.class, DEFAULT_INSTANCE);
    }

    public static UrlItemData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UrlItemData> PARSER;

    public static com.google.protobuf.Parser<UrlItemData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
