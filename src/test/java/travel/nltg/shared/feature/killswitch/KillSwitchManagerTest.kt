/*
 * Checks that the kill-switch popups are fetched from the killswitch resource under the API base
 * path. The response must be parsed into KillSwitchPopup values, and the request must carry the
 * X-Api-Token header. A non-success status must surface as an IOException from the flow.
 */
package travel.nltg.shared.feature.killswitch

import java.io.IOException
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.shared.SharedBackend

/** The kill-switch popups come from GET {apiBaseUrl}/killswitch; a failed call is an IOException. */
@RunWith(RobolectricTestRunner::class)
class KillSwitchManagerTest {
    private val backend = SharedBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun popupsAreReadFromTheKillSwitchResource() {
        // The closure reads status each time it answers, so setting it to 503 later changes the
        // next response without installing a new handler.
        var status = 200
        backend.respond = {
            if (it.path == "/api/local/killswitch") MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json")
                .setBody("""{"killSwitch":[{"id":"v1","header":"Update","popupText":"Please update","dismissButtonText":"Later",
                    "updateButtonText":"Update","updateUrl":"market://details?id=se.ixtalin.capp","blocker":true,"extra":1}]}""")
            else MockResponse().setResponseCode(404)
        }
        backend.start()

        val data = runBlocking { KillSwitchManager().retrieve().single() }
        assertEquals(
            listOf(KillSwitchPopup("v1", "Update", "Please update", "Later", "Update", "market://details?id=se.ixtalin.capp", true)),
            data.killSwitch
        )
        assertEquals("api-token", backend.requests.first { it.path == "/api/local/killswitch" }.getHeader("X-Api-Token"))

        status = 503
        // The same body sent with status 503 must fail with an IOException rather than be parsed.
        assertThrows(IOException::class.java) { runBlocking { KillSwitchManager().retrieve().single() } }
    }
}
