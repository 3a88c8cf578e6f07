/*
 * Builds a fixed, fully populated booking from hard-coded values. data() assembles a
 * BookingFragment from small private builders and converts it with toData() into BookingData.
 * bookingFragment() pulls in the display, passenger, price specification and transports, and the
 * transports in turn pull in the flights, the transfer and the airport transfer details. Every
 * constructor takes positional arguments, so each value reaches its field only through its place
 * in the list. Reordering or adding a fragment field shifts values silently wherever neighbouring
 * parameters share a type.
 */
package travel.nltg.shared.helpers.graphqlMockHelpers

import travel.nltg.shared.feature.booking.BookingData
import travel.nltg.shared.feature.booking.toData
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.fragment.AirportTransferFragment
import travel.nltg.shared.graphql.fragment.BookingDisplayFragment
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.FlightFragment
import travel.nltg.shared.graphql.fragment.FlightTransferFragment
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.PassengerFragment

class BookingMock {
    /**
     * Every call rebuilds the whole fragment tree from scratch, so separate calls return separate
     * instances.
     */
    fun data(): BookingData {
        return bookingFragment().toData()
    }

    /**
     * The same values feed both the home and the out flight, so the two legs of this booking carry
     * identical airports and times.
     */
    private fun flightData(): FlightFragment {
        return FlightFragment(
            "Teneriffa",
            "TEN",
            "2023-04-11T14:15:00",
            "14:15",
            "11 apr",
            "Arlanda Terminal 5",
            "ARN",
            "2023-04-11T21:05:00",
            "21:05",
            "11 apr",
            null,
            "DK",
            "Sunclass Airlines",
            "1729",
            null,
            null,
        )
    }
    private fun homeFlightData(): BookingFragment.HomeFlight {
        // The leading string of each wrapper matches the wrapper's own name, as it also does for
        // OutFlight, Transfer, Display, Passenger and the top-level Booking.
        return BookingFragment.HomeFlight("HomeFlight", flightData())
    }
    private fun outFlightData(): BookingFragment.OutFlight {
        return BookingFragment.OutFlight("OutFlight", flightData())
    }

    private fun flightTransferFragmentData(): FlightTransferFragment {
        return FlightTransferFragment(
            "Transfer naar het hotel",
            "bus 1",
            "Busnummer",
            null,
            1,
            null,
            "Opstapplaats",
            "2023-04-11T14:15:00",
            "Transfer",
        )
    }
    private fun bookingTransferData(): BookingFragment.Transfer {
        return BookingFragment.Transfer("Transfer", flightTransferFragmentData())
    }
    private fun displayFragment(): BookingFragment.Display {
        return BookingFragment.Display(
            "Display",
            BookingDisplayFragment(
                BookingDisplayFragment.Booking(
                    "Teneriffa",
                    BookingDisplayFragment.DisplayImage(
                        "DisplayImage",
                        ImageFragment("https://cdn.example/booking/63ce6b75-cd06-4c20-bd8b-04a214585d2b/63ce6b75-cd06-4c20-bd8b-04a214585d2b.jpg")
                    ),
                    "Teneriffa",
                    "Teneriffa"
                )
            )
        )
    }
    private fun priceSpecificationFragment(): BookingFragment.PriceSpecification {
        return BookingFragment.PriceSpecification(
            "https://api.example/bookingapi/booking/93377d9b-764a-4c97-a63f-536b52a8c39a/bookingDocument?bookingtype=charter&firstname=Capp&lastname=Test",
        )
    }
    /**
     * Holds a single passenger, so only the one-passenger case is represented.
     */
    private fun passengerFragment(): List<BookingFragment.Passenger> {
        return listOf(
            BookingFragment.Passenger(
                "Passenger",
                PassengerFragment(true, "Capp", "Test"),
            )
        )
    }
    private fun transportsData(): List<BookingFragment.Transport> {
        // Holds one transport with one transfer, one home flight, one out flight and the airport
        // transfer details. The two duration strings are literal text and are not computed from
        // the flight times.
        return listOf(
            BookingFragment.Transport(
                "6h 5min",
                "5h 50min",
                listOf(bookingTransferData()),
                listOf(homeFlightData()),
                listOf(outFlightData()),
                transferInformation()
            )
        )
    }
    private fun transferInformation(): BookingFragment.TransferInformation {
        // FromAirport and ToAirport differ in their first, second and fourth values, so a mix-up
        // between the two directions shows in the converted data.
        return BookingFragment.TransferInformation(
            BookingFragment.FromAirport(
                "",
                AirportTransferFragment(
                    "public",
                    "4",
                    "",
                    "08:00",
                    "Transport to hotel",
                    "FromAirport",
                    "Pickup information body",
                    null,
                    null
                )
            ),
            BookingFragment.ToAirport(
                "",
                AirportTransferFragment(
                    "private",
                    "5",
                    "",
                    "17:00",
                    "Transport to airport",
                    "ToAirport",
                    "Pickup information body",
                    null,
                    null
                )
            )
        )
    }
    private fun bookingFragment(): BookingFragment {
        // Every nested builder is called here, making this the one place where the pieces join
        // into a single booking.
        return BookingFragment(
            "Booking",
            ApolloId("63ce6b75-cd06-4c20-bd8b-04a214585d2b"),
            null,
            "2023-04-04T13:05:00",
            "2023-04-11T21:05:00",
            "2023-04-12T21:05:00",
            "2023-04-11T14:15:00",
            null,
            null,
            displayFragment(),
            listOf(),
            passengerFragment(),
            priceSpecificationFragment(),
            12414833,
            "2023-04-04T08:00:00",
            "Teneriffa",
            transportsData(),
            2,
        )
    }
}
