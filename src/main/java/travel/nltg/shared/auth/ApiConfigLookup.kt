/*
 * Fetches ApiConfig from ServiceLocator.services by its class simple name, and throws
 * IllegalStateException if the entry is missing or of another type.
 */
package travel.nltg.shared.auth

import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.graphql.ApiConfig

internal object ApiConfigLookup : () -> ApiConfig {
    override fun invoke(): ApiConfig {
        val simpleName = ApiConfig::class.simpleName ?: error("Service name is null")
        return ServiceLocator.services[simpleName] as? ApiConfig
            ?: error("Service $simpleName not found or a different type")
    }
}
