/*
 * Returns the AuthStore registered in ServiceLocator.services under its class simple name, or
 * throws IllegalStateException if absent or mistyped.
 */
package travel.nltg.shared.auth

import travel.nltg.shared.ServiceLocator

internal object AuthStoreLookup : () -> AuthStore {
    override fun invoke(): AuthStore {
        val simpleName = AuthStore::class.simpleName ?: error("Service name is null")
        return ServiceLocator.services[simpleName] as? AuthStore
            ?: error("Service $simpleName not found or a different type")
    }
}
