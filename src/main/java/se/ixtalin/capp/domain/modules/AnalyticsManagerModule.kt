/*
 * Dagger module that builds one app-wide AnalyticsManager from the injected NetworkMonitor and
 * AppState, so that every consumer shares the same instance.
 */
package se.ixtalin.capp.domain.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor

@Module
class AnalyticsManagerModule {
    @Provides
    @Singleton
    fun providesAnalyticsManager(networkMonitor: NetworkMonitor, appState: AppState) =
        AnalyticsManager(networkMonitor, appState)
}
