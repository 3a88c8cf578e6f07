/*
 * Reads remote feature flags from LaunchDarkly once and exposes them as an immutable
 * `FeatureFlags` snapshot. As a singleton, it runs the fetch in its constructor. It picks a mobile
 * key by build type and URL environment, starts a client, reads the flags, then closes the client.
 * Later flag changes are not seen by this instance.
 */
package se.ixtalin.capp.remoteconfig

import android.app.Application

import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.state.isReleaseBuild
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor

@Singleton
class FeatureFlagsManager @Inject constructor(
    val application: Application,
    val networkMonitor: NetworkMonitor
) {

    /**
     * This is assigned inside the constructor's `init`, so it is set whenever a manager exists;
     * only `updateFeatureFlags` writes it.
     */
    lateinit var featureFlags: FeatureFlags
        private set

    init {
        fetchFeatureFlags()
    }

    /**
     * The order matters: the client must finish `init` before flags are read, and `close` comes
     * last, so no listener keeps the flags updated afterwards.
     */
    private fun fetchFeatureFlags() {
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(getMobileKey())
            .build()

        // `replaceFirstChar` uppercases only the first character, so "vingSE" becomes "VingSE".
        val deviceName = "vingSE".replaceFirstChar { it.uppercase() }

        val context = LDContext.create(ContextKind.of("flavor"), deviceName)

        // Waits up to 5 seconds for the flags when online
        val ldClient = LDClient.init(application, config, context, if (networkMonitor.isOnline()) 5 else 0)

        updateFeatureFlags(ldClient)

        ldClient.close()
    }

    private fun getMobileKey(): String {
        // Release builds always use the release key. Other builds choose by URL item name, and any
        // unmatched name also falls back to the release key.
        if (isReleaseBuild()) return application.getString(R.string.launchdarkly_mobile_key_release)
        val util = UrlItemUtil(application.applicationContext)
        // `runBlocking` holds the calling thread until the URL item is read.
        val urlItem = runBlocking { util.getUrlItem() }
        return when (urlItem.name) {
            "Acctest" -> application.getString(R.string.launchdarkly_mobile_key_acctest)
            "Prodbeta" -> application.getString(R.string.launchdarkly_mobile_key_prodbeta)
            else -> application.getString(R.string.launchdarkly_mobile_key_release)
        }
    }

    private fun updateFeatureFlags(ldClient: LDClient) {
        // If the client has no value for this flag, `boolVariation` returns the default, which is
        // false.
        val enableMessageInbox = ldClient.boolVariation(
            FeatureFlagsConstants.ENABLE_MESSAGE_INBOX,
            FeatureFlagsConstants.ENABLE_MESSAGE_INBOX_DEFAULT
        )
        featureFlags = FeatureFlags(enableMessageInbox)
    }
}
