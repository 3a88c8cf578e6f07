/*
 * Supplies the GraphQLManager from ServiceLocator.services, looked up by its class simple name; a
 * missing or differently typed entry throws IllegalStateException.
 */
package travel.nltg.shared.auth

import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.graphql.GraphQLManager

internal object GraphQLManagerLookup : () -> GraphQLManager {
    override fun invoke(): GraphQLManager {
        val simpleName = GraphQLManager::class.simpleName ?: error("Service name is null")
        return ServiceLocator.services[simpleName] as? GraphQLManager
            ?: error("Service $simpleName not found or a different type")
    }
}
