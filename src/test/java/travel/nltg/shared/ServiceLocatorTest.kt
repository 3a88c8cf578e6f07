package travel.nltg.shared

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.AuthToken

/** Services are found under the type they were registered as, by every call form the app uses. */
@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    @Test
    fun everyCallFormFindsTheServiceUnderItsDeclaredType() {
        val store = MemoryAuthStore(AuthToken())
        ServiceLocator.add<AuthStore>(store)

        val located: AuthStore = ServiceLocator.locate()
        assertSame(store, located)
        assertSame(store, ServiceLocator.get<AuthStore>())
        assertSame(store, ServiceLocator.getService<AuthStore>())
        assertSame(store, ServiceLocator[AuthStore::class])
        // Registered as the interface, so the implementation's own name finds nothing.
        assertThrows(IllegalStateException::class.java) { ServiceLocator[MemoryAuthStore::class] }
    }

    @Test
    fun aNameHoldsOneServiceOfOneType() {
        ServiceLocator.add<Any>("not a store", "AuthStore")
        assertThrows(IllegalStateException::class.java) { ServiceLocator[AuthStore::class] }
        assertThrows(IllegalStateException::class.java) { ServiceLocator.get<AuthStore>() }
        assertThrows(IllegalStateException::class.java) { ServiceLocator.add<AuthStore>(MemoryAuthStore(AuthToken())) }
    }
}
