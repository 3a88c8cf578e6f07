/*
 * Hands the AuthManager registered in ServiceLocator to Dagger as a singleton, fetching it lazily
 * on the first provider call.
 */
package se.ixtalin.capp.domain.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager

@Module
class AuthManagerModule {
    private val authManager: AuthManager by lazy {
        ServiceLocator[AuthManager::class]
    }

    @Provides
    @Singleton
    fun providesAuthManager() = authManager
}
