/*
 * Parses hand-written HAL JSON with the app's Gson into BookingEntity or ContactInfoEntity, runs
 * the mappers (toBookingLinksModel, toContactInfoModel and TransportMapper), and checks the
 * resulting models. Plain JUnit runs it, with no Robolectric runner.
 */
package se.ixtalin.capp.data.common.mapper.booking

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoEntity
import se.ixtalin.capp.data.common.gson.GsonFactory

/** REST (HAL) JSON as the booking API sends it, read with the app's Gson and mapped to models. */
class BookingJsonMappingTest {

    private val gson = GsonFactory.fromFactory()

    @Test
    fun bookingLinksKeepTheFirstHrefOfEachRelationAndDatesAreIso8601() {
        val entity = gson.fromJson(
            """{"_links":{"self":{"href":"http://h/b/1","templated":false},
                "tc:ancillaries":[{"href":"http://h/anc/1","templated":false},{"href":"http://h/anc/2","templated":false}],
                "tc:contactInfo":[],"tc:bookingInfoLinks":[{"href":"http://h/links","templated":false}]},
               "reservationNumber":"ABC123","startDate":"2027-06-01T10:00:00Z","endDate":"2027-06-08T10:00:00.000+02:00",
               "extendedEndDate":"2027-06-09T00:00:00Z"}""",
            BookingEntity::class.java
        )
        // tc:ancillaries has two hrefs, and the model must keep only the first.
        val links = entity._links.toBookingLinksModel()

        assertEquals("http://h/b/1", links.self)
        assertEquals("http://h/anc/1", links.ancillariesUrl)
        // tc:contactInfo is present but an empty array, and it must still give null, the same as
        // the absent hotel relation below.
        assertNull(links.contactInfoLink)
        assertNull(links.hotelInfoLink)
        // staticInfoLink is taken from the tc:bookingInfoLinks relation.
        assertEquals("http://h/links", links.staticInfoLink)
        // The dates come both with and without milliseconds and both with Z and with an offset.
        // The two instants are 597600000 ms apart, which is 166 hours: seven days less the end
        // date's two-hour +02:00 offset.
        assertEquals(Date(1811844000000L), entity.startDate)
        assertEquals(Date(1812441600000L), entity.endDate)
    }

    @Test
    fun contactTextPrefersHtmlAndNeedsAPlainBody() {
        // Each section of the single accommodation tries one case: both bodies, a plain body only,
        // an HTML body only, and an item list.
        val model = gson.fromJson(
            """{"_links":{"self":{"href":"http://h/c","templated":false}},"accommodations":[{"id":"H1",
                "hotel":{"header":"Hotel","body":"plain","htmlBody":"<b>html</b>"},
                "hospital":{"header":"Care","body":"call 112"},
                "gouda":{"header":"Insurance","htmlBody":"<p>only html</p>"},
                "contacts":{"header":"Guide","items":[{"value":"+4612345","type":"phone"}]}}]}""",
            ContactInfoEntity::class.java
        ).toContactInfoModel()
        // single() fails unless exactly one accommodation maps to one item.
        val item = model.items.single()

        assertEquals("http://h/c", model.self)
        // When htmlBody is present it becomes the body and the flag is set. The plain "plain" body
        // is dropped.
        assertTrue(item.hotel!!.bodyContainsHtml)
        assertEquals("<b>html</b>", item.hotel!!.body)
        assertFalse(item.hospital!!.bodyContainsHtml)
        assertEquals("call 112", item.hospital!!.body)
        // A section with only an htmlBody and no plain body maps to null.
        assertNull(item.gouda)
        // A section absent from the JSON also maps to null.
        assertNull(item.tourOperatorContact)
        assertEquals("+4612345", item.contacts!!.items.single().value)
    }
    @Test
    fun boardingPassesReachAFlightOnlyThroughItsCheckIn() {
        // The flight template leaves its object open. Each use closes it, the out flight after
        // adding checkin and seating, the home flight with just "}". Passenger Bo has no
        // boardingPasses key.
        val flight = """{"carrier":{"code":"SW","name":"Air"},"departure":{"departureTime":"2027-06-01T10:00:00Z","airport":"ARN"},
            "arrival":{"arrivalTime":"2027-06-01T14:00:00Z"},
            "boardingPasses":{"allPassengersCheckedIn":false,"carrierImageHref":"http://h/sw.png","passengers":[
              {"firstName":"Anna","boardingPasses":[{"boardingTime":"2027-06-01T09:30:00Z","flight":"SW1","gate":"12","seat":"3A","barcodeImage":"QR"}]},
              {"firstName":"Bo"}]}"""
        // The out flight carries a checkin and the home flight none, while both carry the same
        // boarding passes.
        val transport = gson.fromJson(
            """{"_links":{"self":{"href":"http://h/b/1","templated":false}},"reservationNumber":"1","startDate":"2027-06-01T10:00:00Z",
               "endDate":"2027-06-08T10:00:00Z","extendedEndDate":"2027-06-09T00:00:00Z","transports":[{
               "outFlights":[$flight,"checkin":{"openCheckInDateFormatted":"","closeCheckInDateFormatted":"","checkInHref":"http://h/ci"},
                 "seating":{"seats":[],"isBookable":true,"hasBooked":false,"formattedBookBeforeDateTime":"1 juni",
                   "bookBeforeDateTime":"2027-05-30T00:00:00Z","analytics":{"id":"seat-1"}}}],
               "homeFlights":[$flight}]}]}""",
            BookingEntity::class.java
        ).let { TransportMapper().map(it) }.single()

        // Boarding passes are read only through the flight's checkIn.
        val out = transport.outFlight.single().checkIn!!.boardingPasses!!
        assertEquals(listOf("3A"), out.passengers.first().boardingPasses.map { it.seat })
        // A passenger without boardingPasses in the JSON gets an empty list, not null.
        assertTrue(out.passengers.last().boardingPasses.isEmpty())
        // The seating's analytics id becomes the seat ancillary's id.
        assertEquals("seat-1", transport.outFlight.single().seating!!.ancillary!!.id)
        // The home flight's boarding passes are in its JSON, but without a checkin the flight has
        // no checkIn, so they cannot be reached.
        assertNull(transport.homeFlight.single().checkIn)
    }
}
