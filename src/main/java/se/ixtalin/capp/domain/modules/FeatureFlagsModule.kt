/*
 * Hilt module that supplies one FeatureFlagsManager per component.
 */
package se.ixtalin.capp.domain.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager

@Module
class FeatureFlagsModule {
    /**
     * The manager gets the application object and a new NetworkMonitor built over the injected
     * context.
     */
    @Provides
    @Singleton
    fun providesFeatureFlagsManager(@ApplicationContext context: Context) =
        FeatureFlagsManager(context.applicationContext as Application, NetworkMonitor(context))
}
