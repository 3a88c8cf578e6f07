/*
 * Flag values read once from LaunchDarkly at manager start-up.
 */
package se.ixtalin.capp.remoteconfig

data class FeatureFlags(
    val enableMessageInbox: Boolean
)
