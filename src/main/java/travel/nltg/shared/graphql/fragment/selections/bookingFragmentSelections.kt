/*
 * Describes, as an Apollo compiled selection tree, which fields of a booking object are requested
 * and how they are read back from a response or cache. Each private list is the sub-selection for
 * one object-typed field. The only public member, __root, is built last and joins those lists
 * together. Most nested lists hand off to the __root of another fragment's selections object
 * through a type-conditioned fragment. Object properties are initialized in declaration order, so
 * every private list sits above the list that uses it.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.Accommodation
import travel.nltg.shared.graphql.type.AirportTransfer
import travel.nltg.shared.graphql.type.BookingResponseDisplayItem
import travel.nltg.shared.graphql.type.Flight
import travel.nltg.shared.graphql.type.FlightTransfer
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLInt
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Interval
import travel.nltg.shared.graphql.type.MyDestinationExcursionLink
import travel.nltg.shared.graphql.type.MyDestinationGrid
import travel.nltg.shared.graphql.type.Passenger
import travel.nltg.shared.graphql.type.PriceSpecification
import travel.nltg.shared.graphql.type.TransferResponse
import travel.nltg.shared.graphql.type.Transport

/**
 * Holds only read-only lists made by listOf, built once when the object is first accessed.
 */
public object bookingFragmentSelections {
  /**
   * Pairs the required __typename with a fragment whose type condition and single possible type
   * are both Accommodation, so each element's fields come from
   * accommodationFragmentSelections.__root. Most lists below repeat this two-entry pattern.
   * __typename is what lets the fragment be matched against the concrete type of the returned
   * object.
   */
  private val __accommodations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accommodation",
      possibleTypes = listOf("Accommodation")
    )
    .selections(accommodationFragmentSelections.__root)
    .build()
  )

  /**
   * Spreads excursionsLinkFragmentSelections on MyDestinationExcursionLink for the nullable
   * excursionsLink field.
   */
  private val __excursionsLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyDestinationExcursionLink",
      possibleTypes = listOf("MyDestinationExcursionLink")
    )
    .selections(excursionsLinkFragmentSelections.__root)
    .build()
  )

  /**
   * Spreads myDestinationGridFragmentSelections on MyDestinationGrid for the nullable
   * myDestinationGrid field.
   */
  private val __myDestinationGrid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyDestinationGrid",
      possibleTypes = listOf("MyDestinationGrid")
    )
    .selections(myDestinationGridFragmentSelections.__root)
    .build()
  )

  /**
   * The display field's object type is BookingResponseDisplayItem, but its fields come from
   * bookingDisplayFragmentSelections, whose name differs from the type's.
   */
  private val __display: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BookingResponseDisplayItem",
      possibleTypes = listOf("BookingResponseDisplayItem")
    )
    .selections(bookingDisplayFragmentSelections.__root)
    .build()
  )

  /**
   * Used by intervals, the one list field in __root where both the list and its elements are
   * required.
   */
  private val __intervals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Interval",
      possibleTypes = listOf("Interval")
    )
    .selections(intervalFragmentSelections.__root)
    .build()
  )

  /**
   * Used by passengers, where the field type allows a null element in the list but not a null
   * list.
   */
  private val __passengers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Passenger",
      possibleTypes = listOf("Passenger")
    )
    .selections(passengerFragmentSelections.__root)
    .build()
  )

  /**
   * Unlike its siblings, priceSpecification selects only the nullable documentHref directly and
   * uses no fragment, so no __typename is requested for it.
   */
  private val __priceSpecification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentHref",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each element of the transfers list is read through flightTransferFragmentSelections on
   * FlightTransfer.
   */
  private val __transfers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FlightTransfer",
      possibleTypes = listOf("FlightTransfer")
    )
    .selections(flightTransferFragmentSelections.__root)
    .build()
  )

  /**
   * __homeFlights and __outFlights hold the same content: both spread flightFragmentSelections on
   * Flight, and each is attached to its own field in __transports.
   */
  private val __homeFlights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Flight",
      possibleTypes = listOf("Flight")
    )
    .selections(flightFragmentSelections.__root)
    .build()
  )

  private val __outFlights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Flight",
      possibleTypes = listOf("Flight")
    )
    .selections(flightFragmentSelections.__root)
    .build()
  )

  /**
   * __fromAirport and __toAirport also match each other, and both spread
   * airportTransferFragmentSelections on AirportTransfer.
   */
  private val __fromAirport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AirportTransfer",
      possibleTypes = listOf("AirportTransfer")
    )
    .selections(airportTransferFragmentSelections.__root)
    .build()
  )

  private val __toAirport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AirportTransfer",
      possibleTypes = listOf("AirportTransfer")
    )
    .selections(airportTransferFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields are nullable AirportTransfer objects, so either may be absent. Their
   * sub-selections are declared above because this list reads them during initialization.
   */
  private val __transferInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fromAirport",
      type = AirportTransfer.type
    )
    .selections(__fromAirport)
    .build(),
    CompiledField.Builder(
      name = "toAirport",
      type = AirportTransfer.type
    )
    .selections(__toAirport)
    .build()
  )

  /**
   * Selects two nullable formatted time strings and four object fields. transfers, homeFlights and
   * outFlights are nullable lists whose elements may also be null, while transferInformation is a
   * single nullable object with its own nested pair of selections.
   */
  private val __transports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "outFormattedFlightTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeFormattedFlightTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transfers",
      type = FlightTransfer.type.list()
    )
    .selections(__transfers)
    .build(),
    CompiledField.Builder(
      name = "homeFlights",
      type = Flight.type.list()
    )
    .selections(__homeFlights)
    .build(),
    CompiledField.Builder(
      name = "outFlights",
      type = Flight.type.list()
    )
    .selections(__outFlights)
    .build(),
    CompiledField.Builder(
      name = "transferInformation",
      type = TransferResponse.type
    )
    .selections(__transferInformation)
    .build()
  )

  /**
   * This is the top-level selection for the booking fragment. The wrapping order of notNull and
   * list sets each field's nullability. For example, Interval.type.notNull().list().notNull() is a
   * required list of required elements. Passenger.type.list().notNull() is a required list whose
   * elements may be null. Transport.type.list() allows both the list and its elements to be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accommodations",
      type = Accommodation.type.list()
    )
    .selections(__accommodations)
    .build(),
    CompiledField.Builder(
      name = "arrivalDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "extendedEndDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "departureDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "excursionsLink",
      type = MyDestinationExcursionLink.type
    )
    .selections(__excursionsLink)
    .build(),
    CompiledField.Builder(
      name = "myDestinationGrid",
      type = MyDestinationGrid.type
    )
    .selections(__myDestinationGrid)
    .build(),
    CompiledField.Builder(
      name = "display",
      type = BookingResponseDisplayItem.type
    )
    .selections(__display)
    .build(),
    CompiledField.Builder(
      name = "intervals",
      type = Interval.type.notNull().list().notNull()
    )
    .selections(__intervals)
    .build(),
    CompiledField.Builder(
      name = "passengers",
      type = Passenger.type.list().notNull()
    )
    .selections(__passengers)
    .build(),
    CompiledField.Builder(
      name = "priceSpecification",
      type = PriceSpecification.type.notNull()
    )
    .selections(__priceSpecification)
    .build(),
    CompiledField.Builder(
      name = "reservationNumber",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transports",
      type = Transport.type.list()
    )
    .selections(__transports)
    .build(),
    CompiledField.Builder(
      name = "travelType",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
