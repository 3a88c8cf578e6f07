/*
 * A process-wide registry maps string names, by default a type's simple class name, to service
 * instances. initServiceLocator registers the app's services, and callers fetch them by reified
 * type or by KClass. Every lookup checks the stored object's type and throws IllegalStateException
 * when it is absent or mismatched. Lookups therefore need initServiceLocator to have run first,
 * and a second call throws because add rejects names already present.
 */
package travel.nltg.shared

import android.app.Application
import kotlin.reflect.KClass

import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.AuthStoreImpl
import travel.nltg.shared.feature.booking.BookingDocumentManager
import travel.nltg.shared.file.FileStore
import travel.nltg.shared.file.FileStoreImpl
import travel.nltg.shared.graphql.ApiConfig
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.rest.ApiManager

object ServiceLocator {
    /**
     * Public because the public inline functions below must be able to reach it.
     */
    val services: MutableMap<String, Any> = mutableMapOf()

    /**
     * The default name comes from T's static type, so registering an implementation under its
     * interface name needs either that declared type or an explicit name. A null simpleName, as
     * for anonymous classes, throws, and so does a repeated name; use replace to overwrite.
     */
    inline fun <reified T : Any> add(
        service: T,
        name: String? = T::class.simpleName
    ) {
        if (name == null) {
            throw IllegalStateException("Service name is null")
        } else if (services.containsKey(name)) {
            throw IllegalStateException("Service $name already exists")
        } else {
            services[name] = service
        }
    }

    inline fun <reified T : Any> replace(
        service: T,
        name: String? = T::class.simpleName
    ) {
        if (name == null) {
            throw IllegalStateException("Service name is null")
        } else {
            services[name] = service
        }
    }

    inline fun <reified T : Any> service(
        name: String? = T::class.simpleName
    ): T {
        return if (name == null) {
            throw IllegalStateException("Service name is null")
        } else {
            val service = services[name]

            // An absent key yields null, which fails the `is T` check because T is non-null, so a
            // missing service and a wrong type throw the same exception.
            if (service is T) {
                service
            } else {
                throw IllegalStateException("Service $name not found or a different type")
            }

        }
    }

    inline fun <reified T : Any> locate(): T = service()

    inline fun <reified T : Any> get(): T = service()

    inline fun <reified T : Any> getService(): T = service()

    /**
     * This is the non-reified form, usable as ServiceLocator[AuthStore::class], and it does the
     * same name lookup and type check through KClass.
     */
    operator fun <T : Any> get(type: KClass<T>): T =
        services[type.simpleName]?.takeIf { type.isInstance(it) }?.let { type.java.cast(it) }
            ?: throw IllegalStateException("Service ${type.simpleName} not found or a different type")

    fun initServiceLocator(apiConfig: ApiConfig, context: Application) {
        // Inside with, simpleName is the KClass's name, so each service is keyed by the interface
        // or class written here. For example, AuthStoreImpl is stored as "AuthStore".
        with(ApiConfig::class) {
            add(apiConfig, simpleName)
        }
        val auth: AuthStore = AuthStoreImpl(context)
        with(AuthStore::class) {
            add(auth, simpleName)
        }

        val authManager = AuthManager()
        with(AuthManager::class) {
            add(authManager, simpleName)
        }

        val gqlManager = GraphQLManager()
        with(GraphQLManager::class) {
            add(gqlManager, simpleName)
        }
        val fileStore: FileStore = FileStoreImpl(context)
        with(FileStore::class) {
            add(fileStore, simpleName)
        }
        val bookingDocumentManager = BookingDocumentManager()
        with(BookingDocumentManager::class) {
            add(bookingDocumentManager, simpleName)
        }

        val apiManager =  ApiManager()
        with(ApiManager::class) {
            add(apiManager, simpleName)
        }
    }
}
