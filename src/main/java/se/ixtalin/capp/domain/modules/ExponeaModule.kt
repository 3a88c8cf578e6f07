/*
 * Builds the singleton ExponeaManager. It resolves the selected brand through UrlItemUtil and
 * reads the token, project id and URL from string resources. It also constructs its own
 * FeatureFlagsManager and NetworkMonitor.
 */
package se.ixtalin.capp.domain.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager

@Module
class ExponeaModule {
    @Provides
    @Singleton
    fun providesExponeaManager(@ApplicationContext context: Context): ExponeaManager {
        val urlItemUtil = UrlItemUtil(context)
        // The provider cannot suspend, so runBlocking holds the calling thread until getUrlItem
        // returns.
        val selectedBrand = runBlocking { urlItemUtil.getUrlItem() }
        val exponeaToken = getAuthToken(selectedBrand.name, context)
        val exponeaProjectId = getProjectToken(selectedBrand.name, context)
        // The application context must be a TcApplication or the cast throws. FeatureFlagsManager
        // and NetworkMonitor are new instances created here rather than injected ones.
        return ExponeaManager(
            context,
            FeatureFlagsManager(context.applicationContext as TcApplication, NetworkMonitor(context)),
            exponeaToken,
            exponeaProjectId,
            context.getString(R.string.exponea_url)
        )
    }

    /**
     * Returns the value of the exponea_project_token string resource.
     */
    private fun getAuthToken(name: String, context: Context): String {
        return context.getString(R.string.exponea_project_token)
    }

    private fun getProjectToken(name: String, context: Context): String {
        return context.getString(R.string.exponea_project_id)
    }
}
