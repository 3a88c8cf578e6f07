/*
 * Drives the payment card of an opened trip under Robolectric: OpenTrip logs a member in and opens
 * a booking, and awaitCard waits for the PaymentCardViewModel whose payment details are loaded. A
 * click must start WebViewActivity for a result under the WEB_PAYMENT request code. Handing back
 * RESULT_OK with a ReloadBookingConfig for the booking URL must then set oldPayment and, through
 * the full reload, put files in the booking_documents cache folder. The second test checks the
 * payment deadline text. The trip's models are closed after each test.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.app.Activity
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import se.ixtalin.capp.presentation.ui.screen.trip.TripActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import stubs.backend.BackendRule

/**
 * Job 29: the payment card of an open trip opens the payment web page for a result; a paid result
 * reaches the card (SomethingWasPaid) and reloads the booking the page names. A payment still due
 * shows its date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class PaymentCardViewModelTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    /**
     * Set from the OpenTrip at the start of each test; close throws if a test fails before this
     * assignment.
     */
    private lateinit var models: AppViewModels

    @After
    fun close() = models.close()

    @Test
    fun paidResultOfThePaymentPageCongratulatesAndReloadsTheBooking() {
        val trip = OpenTrip(app, "erik@example.com", "alanya2026", "2345678").also { models = it.models }
        val card = trip.awaitCard(PaymentCardViewModel::class.java) { it.getPaymentDetails().value != null }

        card.onPaymentClickListener.onClick(null)
        trip.nextStartedActivity()
        val web = shadowOf(trip.activity).nextStartedActivityForResult
        assertEquals(WebViewActivity::class.java.name, web.intent.component!!.className)
        assertEquals(TripActivity.RequestCode.WEB_PAYMENT, web.requestCode)

        // The URL the app itself builds for this booking, so the result names the booking the card
        // shows.
        val bookingUrl = app.appComponent.apiConfig.getBookingUrl("2345678", "charter")
        shadowOf(trip.activity).receiveResult(web.intent, Activity.RESULT_OK,
            Intent().putExtra(WebViewActivity.webReloadBookingConfigKey, ReloadBookingConfig(bookingUrl)))
        // Only the full reload fetches the booking's PDF
        val documents = File(app.cacheDir, "booking_documents")
        // Both conditions must hold: oldPayment is set and the documents folder holds at least one
        // file. list() returns null while the folder does not exist, hence orEmpty.
        assertTrue(trip.host.runUntil(Duration.ofSeconds(30)) {
            card.oldPayment != null && documents.list().orEmpty().isNotEmpty()
        })
    }

    @Test
    fun nextPaymentShowsItsDueDate() {
        val trip = OpenTrip(app, "anna@example.com", "sommar2026", "1234567").also { models = it.models }
        val card = trip.awaitCard(PaymentCardViewModel::class.java) { it.getPaymentDetails().value != null }
        // The date's pattern is the localization served for the key of tc_dateformat_date_long
        val deadline = card.getPaymentDetails().value!!.paymentDeadline
        // The deadline is the assertion message. The pattern accepts a one- or two-digit day, a
        // month word of letters in any script, and a four-digit year.
        assertTrue(deadline, Regex("""Betalas senast \d{1,2} \p{L}+ \d{4}""").matches(deadline))
    }
}
