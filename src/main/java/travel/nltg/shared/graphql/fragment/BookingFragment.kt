/*
 * Holds one booking's GraphQL fragment result as immutable Kotlin values and marks it as Apollo
 * fragment data. Each nested wrapper pairs a __typename with another fragment's data, so
 * accommodation, passenger, interval, flight and transfer details are read through those composed
 * fragments. Transport groups outbound and home flights, transfers and airport transfer
 * information. Dates stay as strings and are not parsed here.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import travel.nltg.shared.graphql.ApolloId

/**
 * Nullability differs by field: accommodations and transports may be null or hold null entries,
 * while intervals must be present with no null elements.
 */
data class BookingFragment(
    val __typename: String,
    val id: ApolloId,
    val accommodations: List<Accommodation?>?,
    val arrivalDate: String,
    val endDate: String,
    val extendedEndDate: String,
    val departureDate: String?,
    val excursionsLink: ExcursionsLink?,
    val myDestinationGrid: MyDestinationGrid?,
    val display: Display?,
    val intervals: List<Interval>,
    val passengers: List<Passenger?>,
    val priceSpecification: PriceSpecification,
    val reservationNumber: Int,
    val startDate: String,
    val title: String,
    val transports: List<Transport?>?,
    val travelType: Int
    ) : Fragment.Data {
  data class Accommodation(
    val __typename: String,
    val accommodationFragment: AccommodationFragment
    )
  /**
   * FromAirport and ToAirport have the same shape but stay separate types, so the two airport
   * directions cannot be swapped by mistake.
   */
  data class FromAirport(
    val __typename: String,
    val airportTransferFragment: AirportTransferFragment
    )
  data class ToAirport(
    val __typename: String,
    val airportTransferFragment: AirportTransferFragment
    )
  data class Display(
    val __typename: String,
    val bookingDisplayFragment: BookingDisplayFragment
    )
  data class Transfer(
    val __typename: String,
    val flightTransferFragment: FlightTransferFragment
    )
  data class Interval(
    val __typename: String,
    val intervalFragment: IntervalFragment
    )
  data class Passenger(
    val __typename: String,
    val passengerFragment: PassengerFragment
    )
  data class ExcursionsLink(
    val __typename: String,
    val excursionsLinkFragment: ExcursionsLinkFragment
    )
  data class MyDestinationGrid(
    val __typename: String,
    val myDestinationGridFragment: MyDestinationGridFragment
    )
  data class HomeFlight(
    val __typename: String,
    val flightFragment: FlightFragment
    )
  data class OutFlight(
    val __typename: String,
    val flightFragment: FlightFragment
    )
  /**
   * Only the document link is carried here, and it may be null.
   */
  data class PriceSpecification(
    val documentHref: String?
    )
  data class Transport(
    val outFormattedFlightTime: String?,
    val homeFormattedFlightTime: String?,
    val transfers: List<Transfer?>?,
    val homeFlights: List<HomeFlight?>?,
    val outFlights: List<OutFlight?>?,
    val transferInformation: TransferInformation?
    )
  /**
   * Either transfer direction may be absent on its own.
   */
  data class TransferInformation(
    val fromAirport: FromAirport?,
    val toAirport: ToAirport?
    )
}
