/*
 * Supplies the singleton ApiConfig by first registering an ApiConfigImpl with ServiceLocator,
 * built from the app context, NetworkMonitor and UrlItemUtil, and then reading ApiConfig back out
 * of the locator.
 */
package se.ixtalin.capp.domain.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.state.ApiConfigImpl
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import travel.nltg.common.api.ApiConfig
import travel.nltg.shared.ServiceLocator

@Module
class ApiConfigModule {
    /**
     * The lookup is deferred until the first read and its result is cached; because the property
     * is private and read only in the provider, that read comes after registration.
     */
    private val apiConfig: ApiConfig by lazy {
        ServiceLocator[ApiConfig::class]
    }

    @Provides
    @Singleton
    fun providesApiConfig(
        @ApplicationContext appContext: Context,
        networkMonitor: NetworkMonitor,
        urlItemUtil: UrlItemUtil
    ): ApiConfig {
        // The service locator has to be initialised before the lazy lookup runs
        ServiceLocator.initServiceLocator(
            ApiConfigImpl(appContext, networkMonitor, urlItemUtil), appContext as Application
        )
        // This is the first read of the lazy delegate, so the lookup runs here.
        return apiConfig
    }
}
