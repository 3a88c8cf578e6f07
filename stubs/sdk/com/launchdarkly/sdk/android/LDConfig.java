/*
 * Stand-in for the LaunchDarkly Android client (com.launchdarkly:launchdarkly-android-client-sdk),
 * which no registry here serves. Written from the app's callers: only the members the app uses.
 */
package com.launchdarkly.sdk.android;

/**
 * The client's settings: the mobile key that names the flag set.
 */
public final class LDConfig {

    final String mobileKey;

    final boolean autoEnvAttributes;

    private LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
        this.autoEnvAttributes = builder.autoEnvAttributes == Builder.AutoEnvAttributes.Enabled;
    }

    public static final class Builder {

        /**
         * Whether the client adds the device's attributes to the context.
         */
        public enum AutoEnvAttributes {
            Enabled
        }

        private final AutoEnvAttributes autoEnvAttributes;

        private String mobileKey;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
            this.autoEnvAttributes = autoEnvAttributes;
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
