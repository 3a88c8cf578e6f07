/*
 * Builds a booking's JSON with a self link and a tc:priceSpecification link, splices in an
 * optional _embedded payment block, parses it with the app's Gson and runs PaymentMapper over the
 * resulting BookingEntity.
 */
package se.ixtalin.capp.data.common.mapper.booking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.common.gson.GsonFactory

/** The payment card's data (job 29) as the booking's REST JSON gives it. */
class PaymentMapperTest {

    /**
     * The embedded text is added right after extendedEndDate, so it must start with a comma. An
     * empty string gives a booking without _embedded.
     */
    private fun map(embedded: String) = PaymentMapper().map(GsonFactory.fromFactory().fromJson(
        """{"_links":{"self":{"href":"http://h/b/1"},"tc:priceSpecification":[{"href":"http://h/b/1/price"}]},
           "reservationNumber":"1","startDate":"2027-06-01T10:00:00Z","endDate":"2027-06-08T10:00:00Z",
           "extendedEndDate":"2027-06-09T00:00:00Z"$embedded}""",
        BookingEntity::class.java
    ))

    @Test
    fun thePaymentPageIsThePaymentsOwnLinkAndTheSpecificationTheBookings() {
        val payment = map(""","_embedded":{"payment":[{"_links":{"tc:payment":[{"href":"http://h/pay"}],
            "tc:priceDetailsWeb":[{"href":"http://h/details"}]},"totalAmount":100,"totalAmountPayed":40,"remainingPayment":60}]}""").single()

        assertEquals("http://h/pay", payment.paymentLink)
        // The specification link comes from the booking's own links, not from the payment's
        // tc:priceDetailsWeb.
        assertEquals("http://h/b/1/price", payment.priceSpecificationLink)
        // 60 equals both remainingPayment and 100 − 40, so this check does not show which one the
        // mapper uses. The delta of 0.0 demands an exact match.
        assertEquals(60.0, payment.remainingPayment, 0.0)
        // The payment JSON has no list of payments, so the list is empty and there is no next
        // payment.
        assertTrue(payment.payments.isEmpty())
        assertNull(payment.nextPayment)
        // A booking without payments gives none (the card is then removed)
        assertTrue(map("").isEmpty())
    }
}
