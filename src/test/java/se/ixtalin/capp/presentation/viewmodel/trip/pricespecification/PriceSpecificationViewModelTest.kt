/*
 * Opens the price specification from the payment card's link, waits until the resumed activity's
 * view tree holds a LinkCardView, and clicks it. The click must start a chooser that wraps a VIEW
 * intent for a PDF, with read permission on a content URI from the app's FileProvider. The test
 * maps the URI's first path segment to a local folder and checks that the file starts with the PDF
 * header.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import se.ixtalin.capp.presentation.ui.screen.trip.pricespecification.PriceSpecificationActivity
import se.ixtalin.capp.presentation.ui.view.card.LinkCardView
import se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel
import stubs.backend.BackendRule

/**
 * Job 30: the payment card's link opens the price specification; its booking-document card
 * downloads the booking's PDF and hands it to a PDF viewer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class PriceSpecificationViewModelTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private lateinit var models: AppViewModels

    @After
    fun close() = models.close()

    @Test
    fun documentCardOpensTheBookingPdf() {
        val trip = OpenTrip(app, "erik@example.com", "alanya2026", "2345678").also { models = it.models }
        trip.awaitCard(PaymentCardViewModel::class.java) { it.getPaymentDetails().value != null }.onLinkClickListener.onClick(null)
        assertTrue(trip.host.runUntil(Duration.ofSeconds(10)) { trip.host.resumed is PriceSpecificationActivity })

        // Set inside the wait lambda on every poll; stays null until the card is in the view tree.
        var documentCard: View? = null
        assertTrue(trip.host.runUntil(Duration.ofSeconds(30)) {
            // Searches from the decor view of whichever activity is resumed at that poll.
            documentCard = trip.host.resumed?.window?.decorView?.let(::findLinkCard)
            documentCard != null
        })
        documentCard!!.performClick()

        // One chooser, holding the PDF viewer's intent
        val chooser = trip.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // Without this flag the viewing app could not read the content URI.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider's paths (xml/start_file_paths) name the folders
        assertEquals("se.ixtalin.capp.fileprovider", view.data!!.authority)
        // Provider roots keyed by the URI's first path segment; getValue fails if the URI names
        // any other root.
        val roots = mapOf("files_offline" to File(app.filesDir, "files_offline"), "cache" to app.cacheDir)
        val segments = view.data!!.pathSegments
        // The remaining segments form the file's path under that root; a PDF file begins with the
        // four characters %PDF.
        assertEquals("%PDF", File(roots.getValue(segments.first()), segments.drop(1).joinToString("/")).readText().take(4))
    }

    /**
     * Depth-first search in child order: returns the first LinkCardView found, or null when there
     * is none.
     */
    private fun findLinkCard(view: View): View? = when (view) {
        is LinkCardView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findLinkCard(view.getChildAt(it)) }
        else -> null
    }
}
