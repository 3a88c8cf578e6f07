/*
 * Converts the JSON of a booking GraphQL fragment to and from Kotlin model objects with the Apollo
 * Kotlin adapter API. The top-level BookingFragment adapter matches keys in any order through
 * selectName, stores each value in a local variable, then builds the model, enforcing required
 * fields with !!. Its toJson writes every field in one fixed order. Nested values go through the
 * smaller adapters below, combined with obj, nullable and list to match each field's nullability.
 * Most nested adapters read only __typename, rewind the reader and pass the same object to a
 * separate fragment adapter, which needs the caller to have wrapped them with obj(true) so the
 * object is buffered.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter

/**
 * Holds one Adapter object per model type. The only state in any of them is a constant key list,
 * so the same objects serve every parse and write.
 */
@Suppress("all")
public object BookingFragmentImpl_ResponseAdapter {
  public object BookingFragment : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment> {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match. For example, "passengers" sits at index 11 and lands in branch 11.
     * Inserting or reordering a name without renumbering the branches would route values into the
     * wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "accommodations",
        "arrivalDate", "endDate", "extendedEndDate", "departureDate", "excursionsLink",
        "myDestinationGrid", "display", "intervals", "passengers", "priceSpecification",
        "reservationNumber", "startDate", "title", "transports", "travelType")

    /**
     * Every variable starts as null, so a key missing from the JSON leaves it null. Required
     * fields then fail at the !! in the constructor call, while optional ones such as
     * departureDate or transports just stay null. If a key appears twice, the later value wins,
     * because each branch simply reassigns its variable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment {
      var __typename: String? = null
      var id: ApolloId? = null
      var accommodations: List<travel.nltg.shared.graphql.fragment.BookingFragment.Accommodation?>? = null
      var arrivalDate: String? = null
      var endDate: String? = null
      var extendedEndDate: String? = null
      var departureDate: String? = null
      var excursionsLink: travel.nltg.shared.graphql.fragment.BookingFragment.ExcursionsLink? = null
      var myDestinationGrid: travel.nltg.shared.graphql.fragment.BookingFragment.MyDestinationGrid? = null
      var display: travel.nltg.shared.graphql.fragment.BookingFragment.Display? = null
      var intervals: List<travel.nltg.shared.graphql.fragment.BookingFragment.Interval>? = null
      var passengers: List<travel.nltg.shared.graphql.fragment.BookingFragment.Passenger?>? = null
      var priceSpecification: travel.nltg.shared.graphql.fragment.BookingFragment.PriceSpecification? = null
      var reservationNumber: Int? = null
      var startDate: String? = null
      var title: String? = null
      var transports: List<travel.nltg.shared.graphql.fragment.BookingFragment.Transport?>? = null
      var travelType: Int? = null
      // The loop runs until selectName returns an index that no branch handles. Apollo's readers
      // return that once the object has no more keys, and they skip keys not in RESPONSE_NAMES
      // instead of returning them.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null, unlike the NullableStringAdapter used for
          // departureDate, so the required string fields fail right here on null rather than at
          // the constructor.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read by ApolloIdAdapter directly, not through a lookup in customScalarAdapters.
          1 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out. obj(true) reads one buffered Accommodation
          // object, nullable() allows null elements, list() reads the array, and the outer
          // nullable() allows the whole field to be null, matching List<Accommodation?>?.
          // Buffering is required because Accommodation.fromJson rewinds the reader.
          2 -> accommodations = Accommodation.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> arrivalDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> extendedEndDate = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> departureDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> excursionsLink = ExcursionsLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> myDestinationGrid = MyDestinationGrid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> display = Display.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // intervals has no nullable() at either level, so a JSON null for the array or for any
          // element fails while reading instead of reaching the constructor.
          10 -> intervals = Interval.obj(true).list().fromJson(reader, customScalarAdapters)
          // passengers allows null elements but not a null array. A key that is missing entirely
          // is still caught by the !! below.
          11 -> passengers = Passenger.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // PriceSpecification is read unbuffered through obj(), which is enough because its
          // adapter never rewinds. It has no nullable(), so a JSON null here is rejected.
          12 -> priceSpecification = PriceSpecification.obj().fromJson(reader, customScalarAdapters)
          // IntAdapter has no null handling, so reservationNumber, like travelType below, cannot
          // come back null from a present key.
          13 -> reservationNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Transport uses obj(false) because its adapter reads its fields directly and never
          // rewinds, so it does not need the buffered copy that the rewinding adapters depend on.
          16 -> transports = Transport.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> travelType = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required model fields are asserted with !!. A missing required key shows up here as a
      // NullPointerException, only after the whole object has been consumed.
      return travel.nltg.shared.graphql.fragment.BookingFragment(
        __typename = __typename!!,
        id = id!!,
        accommodations = accommodations,
        arrivalDate = arrivalDate!!,
        endDate = endDate!!,
        extendedEndDate = extendedEndDate!!,
        departureDate = departureDate,
        excursionsLink = excursionsLink,
        myDestinationGrid = myDestinationGrid,
        display = display,
        intervals = intervals!!,
        passengers = passengers!!,
        priceSpecification = priceSpecification!!,
        reservationNumber = reservationNumber!!,
        startDate = startDate!!,
        title = title!!,
        transports = transports,
        travelType = travelType!!
      )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order, including null values, which the nullable
     * adapters emit as JSON null, so the output always carries every key. No beginObject is
     * written here, so the caller must already have opened the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.BookingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accommodations")
      // Each adapter chain in this method mirrors the chain in fromJson for the same key. Changing
      // one without the other would break reading back what was written.
      Accommodation.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.accommodations)

      writer.name("arrivalDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.arrivalDate)

      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("extendedEndDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.extendedEndDate)

      writer.name("departureDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureDate)

      writer.name("excursionsLink")
      ExcursionsLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.excursionsLink)

      writer.name("myDestinationGrid")
      MyDestinationGrid.obj(true).nullable().toJson(writer, customScalarAdapters, value.myDestinationGrid)

      writer.name("display")
      Display.obj(true).nullable().toJson(writer, customScalarAdapters, value.display)

      writer.name("intervals")
      // Written without nullable(), matching the non-null intervals list required when reading.
      Interval.obj(true).list().toJson(writer, customScalarAdapters, value.intervals)

      writer.name("passengers")
      Passenger.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.passengers)

      writer.name("priceSpecification")
      PriceSpecification.obj().toJson(writer, customScalarAdapters, value.priceSpecification)

      writer.name("reservationNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.reservationNumber)

      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("transports")
      // obj(false) matches the reading side; Transport writes its fields directly with no fragment
      // delegation.
      Transport.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.transports)

      writer.name("travelType")
      IntAdapter.toJson(writer, customScalarAdapters, value.travelType)
    }
  }

  /**
   * Reads only __typename itself and leaves every other key to the AccommodationFragment adapter,
   * which reads the same object again after the rewind.
   */
  public object Accommodation : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.Accommodation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.Accommodation {
      var __typename: String? = null
      // With a single name in the list, the loop captures __typename and skips past every other
      // key to the end of the object. That is why a rewind is needed before the fragment can read
      // those keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // The fragment adapter starts again from the object's first key, so the wrapper and the
      // fragment are both filled from one JSON object with no nesting between them. If __typename
      // is missing, this call still runs before the !! below fails.
      val accommodationFragment = AccommodationFragmentImpl_ResponseAdapter.AccommodationFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.Accommodation(
        __typename = __typename!!,
        accommodationFragment = accommodationFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields straight into the
     * same object. The JSON therefore stays flat, with no key of its own for the fragment.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.Accommodation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AccommodationFragmentImpl_ResponseAdapter.AccommodationFragment.toJson(writer, customScalarAdapters, value.accommodationFragment)
    }
  }

  /**
   * Transport maps plain fields, with no __typename and no fragment, so unlike the rewinding
   * adapters it works on an unbuffered reader.
   */
  public object Transport : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.Transport> {
    public val RESPONSE_NAMES: List<String> = listOf("outFormattedFlightTime",
        "homeFormattedFlightTime", "transfers", "homeFlights", "outFlights", "transferInformation")

    /**
     * All six fields are nullable and none is asserted, so an empty object yields a Transport
     * whose values are all null, and no !! can fail here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.Transport {
      var outFormattedFlightTime: String? = null
      var homeFormattedFlightTime: String? = null
      var transfers: List<travel.nltg.shared.graphql.fragment.BookingFragment.Transfer?>? = null
      var homeFlights: List<travel.nltg.shared.graphql.fragment.BookingFragment.HomeFlight?>? = null
      var outFlights: List<travel.nltg.shared.graphql.fragment.BookingFragment.OutFlight?>? = null
      var transferInformation: travel.nltg.shared.graphql.fragment.BookingFragment.TransferInformation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> outFormattedFlightTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> homeFormattedFlightTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // transfers, homeFlights and outFlights each take a nullable array of nullable items.
          // Their element adapters rewind, which is why each uses obj(true).
          2 -> transfers = Transfer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> homeFlights = HomeFlight.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> outFlights = OutFlight.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // TransferInformation is read with obj(false) because its adapter only dispatches to
          // FromAirport and ToAirport, which are buffered on their own through obj(true).
          5 -> transferInformation = TransferInformation.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.BookingFragment.Transport(
        outFormattedFlightTime = outFormattedFlightTime,
        homeFormattedFlightTime = homeFormattedFlightTime,
        transfers = transfers,
        homeFlights = homeFlights,
        outFlights = outFlights,
        transferInformation = transferInformation
      )
    }

    /**
     * Writes the six keys in declaration order, emitting JSON null for any absent value so that
     * every key is present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.Transport,
    ) {
      writer.name("outFormattedFlightTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.outFormattedFlightTime)

      writer.name("homeFormattedFlightTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeFormattedFlightTime)

      writer.name("transfers")
      Transfer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.transfers)

      writer.name("homeFlights")
      HomeFlight.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeFlights)

      writer.name("outFlights")
      OutFlight.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.outFlights)

      writer.name("transferInformation")
      TransferInformation.obj(false).nullable().toJson(writer, customScalarAdapters, value.transferInformation)
    }
  }

  /**
   * Holds a single optional string. A missing documentHref and an explicit JSON null both end up
   * as null.
   */
  public object PriceSpecification : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.PriceSpecification> {
    public val RESPONSE_NAMES: List<String> = listOf("documentHref")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.PriceSpecification {
      var documentHref: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> documentHref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.BookingFragment.PriceSpecification(
        documentHref = documentHref
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.PriceSpecification,
    ) {
      writer.name("documentHref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentHref)
    }
  }

  /**
   * Wraps two optional airport objects, and either may be absent or null without causing a
   * failure.
   */
  public object TransferInformation : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.TransferInformation> {
    public val RESPONSE_NAMES: List<String> = listOf("fromAirport", "toAirport")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.TransferInformation {
      var fromAirport: travel.nltg.shared.graphql.fragment.BookingFragment.FromAirport? = null
      var toAirport: travel.nltg.shared.graphql.fragment.BookingFragment.ToAirport? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each airport object is buffered because FromAirport and ToAirport rewind so that
          // AirportTransferFragment can read the same object.
          0 -> fromAirport = FromAirport.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> toAirport = ToAirport.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.BookingFragment.TransferInformation(
        fromAirport = fromAirport,
        toAirport = toAirport
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.TransferInformation,
    ) {
      writer.name("fromAirport")
      FromAirport.obj(true).nullable().toJson(writer, customScalarAdapters, value.fromAirport)

      writer.name("toAirport")
      ToAirport.obj(true).nullable().toJson(writer, customScalarAdapters, value.toAirport)
    }
  }

  /**
   * Uses the same __typename-then-rewind pattern as Accommodation, delegating to
   * AirportTransferFragment. ToAirport below has identical code apart from the model type it
   * builds.
   */
  public object FromAirport : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.FromAirport> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.FromAirport {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // Runs on the rewound reader, so it sees every key of the airport object, including
      // __typename.
      val airportTransferFragment = AirportTransferFragmentImpl_ResponseAdapter.AirportTransferFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.FromAirport(
        __typename = __typename!!,
        airportTransferFragment = airportTransferFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.FromAirport,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AirportTransferFragmentImpl_ResponseAdapter.AirportTransferFragment.toJson(writer, customScalarAdapters, value.airportTransferFragment)
    }
  }

  /**
   * Same steps as FromAirport, producing the ToAirport model from the toAirport key.
   */
  public object ToAirport : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.ToAirport> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.ToAirport {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      val airportTransferFragment = AirportTransferFragmentImpl_ResponseAdapter.AirportTransferFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.ToAirport(
        __typename = __typename!!,
        airportTransferFragment = airportTransferFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.ToAirport,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AirportTransferFragmentImpl_ResponseAdapter.AirportTransferFragment.toJson(writer, customScalarAdapters, value.airportTransferFragment)
    }
  }

  /**
   * OutFlight and HomeFlight both delegate to FlightFragment's adapter and differ only in the
   * model type they construct.
   */
  public object OutFlight : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.OutFlight> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.OutFlight {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // Reads the whole flight object again after the rewind. The outer __typename and the
      // fragment therefore come from the same JSON object.
      val flightFragment = FlightFragmentImpl_ResponseAdapter.FlightFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.OutFlight(
        __typename = __typename!!,
        flightFragment = flightFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.OutFlight,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FlightFragmentImpl_ResponseAdapter.FlightFragment.toJson(writer, customScalarAdapters, value.flightFragment)
    }
  }

  /**
   * Mirrors OutFlight step for step. It is used by Transport for the homeFlights array elements.
   */
  public object HomeFlight : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.HomeFlight> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.HomeFlight {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      val flightFragment = FlightFragmentImpl_ResponseAdapter.FlightFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.HomeFlight(
        __typename = __typename!!,
        flightFragment = flightFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.HomeFlight,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FlightFragmentImpl_ResponseAdapter.FlightFragment.toJson(writer, customScalarAdapters, value.flightFragment)
    }
  }

  /**
   * Follows the same rewind-and-delegate steps, handing the object to FlightTransferFragment for
   * the transfers array elements.
   */
  public object Transfer : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.Transfer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.Transfer {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      val flightTransferFragment = FlightTransferFragmentImpl_ResponseAdapter.FlightTransferFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.Transfer(
        __typename = __typename!!,
        flightTransferFragment = flightTransferFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.Transfer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FlightTransferFragmentImpl_ResponseAdapter.FlightTransferFragment.toJson(writer, customScalarAdapters, value.flightTransferFragment)
    }
  }

  /**
   * Elements of the booking's required intervals list pass through here. A missing __typename
   * fails at the !!, and that failure aborts the whole booking read.
   */
  public object Interval : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.Interval> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.Interval {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // IntervalFragment reads from the start of the buffered object that obj(true) in
      // BookingFragment supplied.
      val intervalFragment = IntervalFragmentImpl_ResponseAdapter.IntervalFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.Interval(
        __typename = __typename!!,
        intervalFragment = intervalFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.Interval,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      IntervalFragmentImpl_ResponseAdapter.IntervalFragment.toJson(writer, customScalarAdapters, value.intervalFragment)
    }
  }

  /**
   * Builds each passengers element. A JSON null element never reaches this adapter, because the
   * nullable() wrapper in BookingFragment handles it first.
   */
  public object Passenger : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.Passenger> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.Passenger {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // Delegates all fields except the wrapper's own __typename to PassengerFragment, reading the
      // rewound object.
      val passengerFragment = PassengerFragmentImpl_ResponseAdapter.PassengerFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.Passenger(
        __typename = __typename!!,
        passengerFragment = passengerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.Passenger,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PassengerFragmentImpl_ResponseAdapter.PassengerFragment.toJson(writer, customScalarAdapters, value.passengerFragment)
    }
  }

  /**
   * Serves the optional excursionsLink field. A JSON null there is turned into null by the
   * surrounding nullable() before this adapter is called.
   */
  public object ExcursionsLink : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.ExcursionsLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.ExcursionsLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // Reads the same object again from its first key after the rewind, filling
      // ExcursionsLinkFragment.
      val excursionsLinkFragment = ExcursionsLinkFragmentImpl_ResponseAdapter.ExcursionsLinkFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.ExcursionsLink(
        __typename = __typename!!,
        excursionsLinkFragment = excursionsLinkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.ExcursionsLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExcursionsLinkFragmentImpl_ResponseAdapter.ExcursionsLinkFragment.toJson(writer, customScalarAdapters, value.excursionsLinkFragment)
    }
  }

  /**
   * Same rewind-and-delegate steps for the optional myDestinationGrid field, which is buffered by
   * obj(true) in BookingFragment.
   */
  public object MyDestinationGrid : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.MyDestinationGrid> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.MyDestinationGrid {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      // Receives the rewound reader and reads the grid object in full.
      val myDestinationGridFragment =
          MyDestinationGridFragmentImpl_ResponseAdapter.MyDestinationGridFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.MyDestinationGrid(
        __typename = __typename!!,
        myDestinationGridFragment = myDestinationGridFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.MyDestinationGrid,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MyDestinationGridFragmentImpl_ResponseAdapter.MyDestinationGridFragment.toJson(writer, customScalarAdapters, value.myDestinationGridFragment)
    }
  }

  /**
   * Same rewind-and-delegate steps for the optional display field, producing a
   * BookingDisplayFragment alongside the wrapper's __typename.
   */
  public object Display : Adapter<travel.nltg.shared.graphql.fragment.BookingFragment.Display> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingFragment.Display {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Should momentarily rewind reader since we already consumed __typename
      reader.rewind()
      val bookingDisplayFragment =
          BookingDisplayFragmentImpl_ResponseAdapter.BookingDisplayFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookingFragment.Display(
        __typename = __typename!!,
        bookingDisplayFragment = bookingDisplayFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingFragment.Display,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys are written into the object that the surrounding obj(true) adapter
      // opened, after __typename.
      BookingDisplayFragmentImpl_ResponseAdapter.BookingDisplayFragment.toJson(writer, customScalarAdapters, value.bookingDisplayFragment)
    }
  }
}
