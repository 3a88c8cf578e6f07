/*
 * Checks how the booking document is found and fetched. The backend answers the BookingDocument
 * query with a list of bookings, and the manager's config flow picks the entry whose id matches
 * and pairs its documentHref with the localized title and text. fetchDocument then downloads that
 * link. It reports a 404 in its result rather than throwing. A second test writes the same path
 * twice and checks that the shorter write leaves nothing of the longer one behind.
 */
package travel.nltg.shared.feature.booking

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.SharedBackend
import travel.nltg.shared.SharedBackend.Companion.data
import travel.nltg.shared.SharedBackend.Companion.operation

/** The booking PDF: its link is picked by the booking's id (an ID scalar), then downloaded. */
@RunWith(RobolectricTestRunner::class)
class BookingDocumentManagerTest {
    private val backend = SharedBackend()
    /**
     * Five bytes used as the download body and as file content; the tests compare them byte for
     * byte.
     */
    private val pdf = byteArrayOf(0x25, 0x50, 0x44, 0x46, 0x2d)

    @After
    fun stop() = backend.stop()

    @Test
    fun theDocumentOfTheBookingWithTheReservationNumberIsDownloaded() {
        backend.respond = {
            when {
                // The null entry and booking 1111 come before the match, so the lookup has to skip
                // a null element and a non-matching id rather than take the first entry.
                it.operation() == "BookingDocument" -> data(
                    """{"localizations":{"__typename":"Localization","pdfTitle":"Your booking","pdfText":"Open PDF"},
                       "bookings":[
                         {"__typename":"Booking","id":"1111","priceSpecification":{"documentHref":"${backend.server.url("/docs/1111.pdf")}"}},
                         null,
                         {"__typename":"Booking","id":"2222","priceSpecification":{"documentHref":"${backend.server.url("/docs/2222.pdf")}"}}]}"""
                )
                // Only the 2222 path serves bytes; every other path, such as 3333 below, gets a
                // 404.
                it.path == "/docs/2222.pdf" -> MockResponse().setBody(Buffer().write(pdf))
                else -> MockResponse().setResponseCode(404)
            }
        }
        backend.start()
        val manager = ServiceLocator.get<BookingDocumentManager>()

        val config = runBlocking { manager.getBookingDocumentConfig("2222").first() }
        assertEquals(backend.server.url("/docs/2222.pdf").toString(), config.bookingDocumentLink)
        assertEquals("Your booking", config.localizations.bookingDocumentTitle)
        assertEquals("Open PDF", config.localizations.bookingDocumentText)

        // The link comes from the config, so this download also proves that the href was carried
        // through unchanged.
        val download = runBlocking { manager.fetchDocument(config.bookingDocumentLink) }
        assertTrue(download.isSuccess)
        assertArrayEquals(pdf, download.body)

        // runBlocking returns normally here, so a missing document is reported through isSuccess
        // and httpResultCode and is not thrown.
        val missing = runBlocking { manager.fetchDocument(backend.server.url("/docs/3333.pdf").toString()) }
        assertFalse(missing.isSuccess)
        assertEquals(404, missing.httpResultCode)
    }

    @Test
    fun aShorterDocumentReplacesTheWholeFile() {
        backend.start()
        val manager = ServiceLocator.get<BookingDocumentManager>()

        // Ten bytes are written first, then five to the same path. If the file were not truncated,
        // the read-back would still hold ten bytes. Each handle is closed before the next step.
        runBlocking { manager.writeFile("booking_documents/doc.pdf", pdf + pdf).fileHandle.close() }
        val file = runBlocking { manager.writeFile("booking_documents/doc.pdf", pdf) }.also { it.fileHandle.close() }
        assertArrayEquals(pdf, File(file.absolutePath).readBytes())
    }
}
