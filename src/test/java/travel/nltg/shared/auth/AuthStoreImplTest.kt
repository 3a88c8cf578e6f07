package travel.nltg.shared.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tokens a login stores are read back at the next start; clearing them logs out. */
@RunWith(RobolectricTestRunner::class)
class AuthStoreImplTest {
    @Test
    fun storedTokensAreReadBackAndClearedTogether() = runBlocking {
        val store = AuthStoreImpl(ApplicationProvider.getApplicationContext<Application>())
        store.clearStorage()

        // Without a refresh token the session is not valid.
        store.setAuthToken("access", null, "jwt", isAdmin = true)
        assertFalse(store.fetchInitialAuthToken().isValid())

        store.setAuthToken("access", "refresh", "jwt", isAdmin = true)
        val read = store.authTokenState.first()
        assertEquals(AuthToken(authHeaderValue = "access", refreshHeaderValue = "refresh", jwtTokenValue = "jwt", isAdmin = true), read)
        assertTrue(store.getAuthTokenStateValue().isValid())

        store.clearStorage()
        assertEquals(AuthToken(), store.fetchInitialAuthToken())
    }
}
