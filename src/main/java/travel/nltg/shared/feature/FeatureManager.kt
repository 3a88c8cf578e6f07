/*
 * Base for feature managers that each expose a retrieve call returning a Flow of their own data
 * type. It shares GraphQL, auth and REST services that are looked up lazily in the ServiceLocator.
 */
package travel.nltg.shared.feature

import kotlinx.coroutines.flow.Flow
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.rest.ApiManager

abstract class FeatureManager<T> {
    // Services are looked up in the ServiceLocator by their simple class name
    internal val graphQLManager: GraphQLManager by lazy {
        // Each lookup runs on first access, not at construction. A missing or wrongly typed entry
        // throws IllegalStateException there, and the next access retries the lookup.
        val name = GraphQLManager::class.simpleName ?: throw IllegalStateException("Service name is null")
        ServiceLocator.services[name] as? GraphQLManager
            ?: throw IllegalStateException("Service $name not found or a different type")
    }
    internal val authManager: AuthManager by lazy {
        val name = AuthManager::class.simpleName ?: throw IllegalStateException("Service name is null")
        ServiceLocator.services[name] as? AuthManager
            ?: throw IllegalStateException("Service $name not found or a different type")
    }
    internal val apiManager: ApiManager by lazy {
        val name = ApiManager::class.simpleName ?: throw IllegalStateException("Service name is null")
        ServiceLocator.services[name] as? ApiManager
            ?: throw IllegalStateException("Service $name not found or a different type")
    }

    /**
     * Each subclass decides how to honour refresh, which defaults to false.
     */
    abstract fun retrieve(refresh: Boolean = false): Flow<T>
}
