/*
 * Part of the backend stand-in (see BackendServer): a JUnit rule that runs it in-process, with
 * fresh state, around each test (or class, as a @ClassRule).
 */
package stubs.backend

import org.junit.rules.ExternalResource

class BackendRule : ExternalResource() {

    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer.start()
    }

    override fun after() {
        server.stop()
    }
}
