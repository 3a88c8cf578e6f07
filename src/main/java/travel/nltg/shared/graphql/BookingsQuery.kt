/*
 * Defines a GraphQL query without variables that loads bookings with their accommodations,
 * intervals, passengers, transports and display data through nested fragments. Apollo sends
 * document(), id() and name() with the request and calls serializeVariables(), which writes
 * nothing. It then reads the JSON response with adapter(), guided by the selection tree from
 * rootField(). The result is Data, a list of nullable Booking wrappers that each hold __typename
 * and a BookingFragment, and bookingsFilterNotNull() returns the non-null ones.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.BookingsQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.selections.BookingsQuerySelections

class BookingsQuery : Query<BookingsQuery.Data> {
  /**
   * Equality depends only on the class because the query has no variables, so any two instances
   * are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the operation declares no variables, so the writer receives nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Returns the object adapter that reads the response JSON into Data, field by field, as the
   * selections describe.
   */
  override fun adapter(): Adapter<Data> = BookingsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema's Query type, with the selections from
   * BookingsQuerySelections.__root, which describe the response shape this operation expects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type
  ).selections(selections = BookingsQuerySelections.__root).build()

  /**
   * Entries in bookings are nullable, so a null booking in the response stays in the list as null
   * rather than failing the parse.
   */
  data class Data(
    val bookings: List<Booking?>
  ) : Query.Data {
    // Filters out null bookings: for [A, null, B] it returns [A, B], and an empty list stays
    // empty.
    fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  /**
   * Pairs the object's __typename with the BookingFragment read from the same JSON object,
   * matching the ...bookingFragment spread on bookings.
   */
  data class Booking(
    val __typename: String,
    val bookingFragment: BookingFragment
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier string for this operation.
     */
    const val OPERATION_ID: String =
        "49dec0e35ad2376cae3db73a4f93298925c7115bb3772d19742eda01cfefa1b6"

    /**
     * Exposed through a getter rather than const; the text holds the operation followed by the
     * fragments it spreads directly or through nested fragments, so the server gets every
     * definition it needs in one document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Bookings { bookings(forceReload: false) { __typename ...bookingFragment } }  fragment analyticsFragment on Analytics { action category label }  fragment imageFragment on ImageItem { href }  fragment websiteFragment on WebsiteItem { href title }  fragment hotelServiceLinkFragment on AccommodationHotelService { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment myDestinationGridItemFragment on MyDestinationGridItem { analytics { __typename ...analyticsFragment } image { __typename ...imageFragment } linkText url { __typename ...websiteFragment } }  fragment myDestinationGridFragment on MyDestinationGrid { showTitle title analytics { __typename ...analyticsFragment } items { __typename ...myDestinationGridItemFragment } }  fragment excursionsLinkFragment on MyDestinationExcursionLink { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment lolloBernieCardFragment on LolloBernieCard { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment extendedForecastFragment on WeatherForecastExtendedItem { backgroundImage { __typename ...imageFragment } headerTime fromDate toDate temperature weatherSymbol windSpeed inspirationalText dayOfWeek }  fragment accommodationWeatherFragment on WeatherForecast { extended { morning { __typename ...extendedForecastFragment } afternoon { __typename ...extendedForecastFragment } evening { __typename ...extendedForecastFragment } night { __typename ...extendedForecastFragment } } preview { date temperature weatherSymbol } image { __typename ...imageFragment } title }  fragment accommodationFragment on Accommodation { id hotelService { __typename ...hotelServiceLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } excursionLink { __typename ...excursionsLinkFragment } lolloBernie { __typename ...lolloBernieCardFragment } name resortCode weatherForecast { __typename ...accommodationWeatherFragment } }  fragment bookingDisplayFragment on BookingResponseDisplayItem { booking { title displayImage { __typename ...imageFragment } locationTitle subtitle } }  fragment tabFragment on Tabs { key: id title items { key: id accommodation { key: id } ancillaries { key: cardId } bookingTextInfo { key: textId } flight { code type } legal { key } type staticLink { key: id } viewProperties { initialState { expanded } title { displayTitle } } styles { backgroundColor textColor } } analytics { __typename ...analyticsFragment } }  fragment intervalFragment on Interval { id bookingState endDate tabs { __typename ...tabFragment } topSection { title collapsedTitle image { href type } gallery { hotelCode } weather { resortCode } } startDate }  fragment passengerFragment on Passenger { isMainPassenger firstName lastName }  fragment coordinatesFragment on Coordinates { latitude longitude linkText name }  fragment expandableBodyFragment on ExpandableBody { body title expandButtonLabel shrinkButtonLabel }  fragment flightTransferFragment on FlightTransfer { body busNumber busNumberLabel coordinates { __typename ...coordinatesFragment } destinationType expandable { __typename ...expandableBodyFragment } pickupLabel pickupTime title }  fragment flightCheckInFragment on FlightCheckIn { checkInHref closeCheckInDate closeCheckInFormattedDate hideDateTime notificationEndDate notificationStartDate notificationText notificationTitle openCheckInDate openCheckInFormattedDate startCountdownDate waitingViewFragment waitingViewHost waitingViewTimeout }  fragment flightSeatingFragment on FlightSeating { seats { passengerName passengerNumber seat } }  fragment flightFragment on Flight { departureAirport departureAirportCode departureTime departureFormattedTime departureFormattedDate arrivalAirport arrivalAirportCode arrivalTime arrivalFormattedTime arrivalFormattedDate stopoverTime carrierCode carrierName carrierFlightNumber checkIn { __typename ...flightCheckInFragment } seating { __typename ...flightSeatingFragment } }  fragment airportTransferFragment on AirportTransfer { transferType transferNumber transferMethodLabel pickupTime pickupLabel title body coordinates { __typename ...coordinatesFragment } expandable { __typename ...expandableBodyFragment } }  fragment bookingFragment on Booking { __typename id accommodations { __typename ...accommodationFragment } arrivalDate endDate extendedEndDate departureDate excursionsLink { __typename ...excursionsLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } display { __typename ...bookingDisplayFragment } intervals { __typename ...intervalFragment } passengers { __typename ...passengerFragment } priceSpecification { documentHref } reservationNumber startDate title transports { outFormattedFlightTime homeFormattedFlightTime transfers { __typename ...flightTransferFragment } homeFlights { __typename ...flightFragment } outFlights { __typename ...flightFragment } transferInformation { fromAirport { __typename ...airportTransferFragment } toAirport { __typename ...airportTransferFragment } } } travelType }"

    /**
     * Returned by name() and matches the operation name written in the query text.
     */
    const val OPERATION_NAME: String = "Bookings"
  }
}
