/*
 * Builds a GraphQL query with no variables that loads the bookings together with the localized
 * labels for the flight card. The Apollo runtime reads the id, document and name from the
 * companion constants, writes no variables, and parses the reply through the response adapter into
 * Data. In Data, each booking and the localizations object hold a typename plus one fragment
 * object that carries the real fields. rootField provides the compiled selection tree rooted at
 * the schema Query type. Because the query holds no state, all instances are interchangeable, and
 * equals and hashCode are written to match that.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.FlightCardPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment
import travel.nltg.shared.graphql.selections.FlightCardPageQuerySelections

class FlightCardPageQuery : Query<FlightCardPageQuery.Data> {
  /**
   * The class has no properties, so equality rests on the runtime class alone: two separately
   * created FlightCardPageQuery instances compare equal and can stand in for each other as map or
   * set keys.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == this.javaClass

  /**
   * Derived from the KClass, so every instance yields the same hash, which keeps it consistent
   * with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables
  }

  override fun adapter(): Adapter<Data> = FlightCardPageQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query type. Its selections come from
   * FlightCardPageQuerySelections.__root and not from parsing OPERATION_DOCUMENT, so the same
   * shape is defined in two places.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Query.type
      ).selections(FlightCardPageQuerySelections.__root).build()

  /**
   * The bookings list itself is non-null, but its elements may be null, so callers either check
   * each entry or use bookingsFilterNotNull.
   */
  data class Data(
    val bookings: List<Booking?>,
    val localizations: Localizations
  ) : Query.Data {
    // Drops null entries and keeps the order, so [b1, null, b2] becomes [b1, b2]. An empty or
    // all-null list gives an empty list, and each call builds a new list.
    fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  /**
   * Only __typename sits beside the fragment here, so every booking field, from accommodations to
   * transports, is read through bookingFragment.
   */
  data class Booking(
    val __typename: String,
    val bookingFragment: BookingFragment
  )

  /**
   * Like Booking, this keeps only the typename and hands all label fields to
   * flightCardLocalizationsFragment.
   */
  data class Localizations(
    val __typename: String,
    val flightCardLocalizationsFragment: FlightCardLocalizationsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4807711516b0ea6d1f4cd0b4bf874dcf58346015bcb8a6f12afdb40591500f13"

    /**
     * The text carries the operation plus every fragment it reaches, directly or through other
     * fragments, down to analyticsFragment and imageFragment, because a GraphQL document must
     * define each fragment it spreads. forceReload is written into the text as false rather than
     * passed as a variable, so no caller can change it per request. Aliases such as key: id in
     * tabFragment rename those fields to key in the response, and the response parsing has to
     * expect key rather than id.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FlightCardPage { bookings(forceReload: false) { __typename ...bookingFragment } localizations { __typename ...flightCardLocalizationsFragment } }  fragment analyticsFragment on Analytics { action category label }  fragment imageFragment on ImageItem { href }  fragment websiteFragment on WebsiteItem { href title }  fragment hotelServiceLinkFragment on AccommodationHotelService { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment myDestinationGridItemFragment on MyDestinationGridItem { analytics { __typename ...analyticsFragment } image { __typename ...imageFragment } linkText url { __typename ...websiteFragment } }  fragment myDestinationGridFragment on MyDestinationGrid { showTitle title analytics { __typename ...analyticsFragment } items { __typename ...myDestinationGridItemFragment } }  fragment excursionsLinkFragment on MyDestinationExcursionLink { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment lolloBernieCardFragment on LolloBernieCard { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment extendedForecastFragment on WeatherForecastExtendedItem { backgroundImage { __typename ...imageFragment } headerTime fromDate toDate temperature weatherSymbol windSpeed inspirationalText dayOfWeek }  fragment accommodationWeatherFragment on WeatherForecast { extended { morning { __typename ...extendedForecastFragment } afternoon { __typename ...extendedForecastFragment } evening { __typename ...extendedForecastFragment } night { __typename ...extendedForecastFragment } } preview { date temperature weatherSymbol } image { __typename ...imageFragment } title }  fragment accommodationFragment on Accommodation { id hotelService { __typename ...hotelServiceLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } excursionLink { __typename ...excursionsLinkFragment } lolloBernie { __typename ...lolloBernieCardFragment } name resortCode weatherForecast { __typename ...accommodationWeatherFragment } }  fragment bookingDisplayFragment on BookingResponseDisplayItem { booking { title displayImage { __typename ...imageFragment } locationTitle subtitle } }  fragment tabFragment on Tabs { key: id title items { key: id accommodation { key: id } ancillaries { key: cardId } bookingTextInfo { key: textId } flight { code type } legal { key } type staticLink { key: id } viewProperties { initialState { expanded } title { displayTitle } } styles { backgroundColor textColor } } analytics { __typename ...analyticsFragment } }  fragment intervalFragment on Interval { id bookingState endDate tabs { __typename ...tabFragment } topSection { title collapsedTitle image { href type } gallery { hotelCode } weather { resortCode } } startDate }  fragment passengerFragment on Passenger { isMainPassenger firstName lastName }  fragment coordinatesFragment on Coordinates { latitude longitude linkText name }  fragment expandableBodyFragment on ExpandableBody { body title expandButtonLabel shrinkButtonLabel }  fragment flightTransferFragment on FlightTransfer { body busNumber busNumberLabel coordinates { __typename ...coordinatesFragment } destinationType expandable { __typename ...expandableBodyFragment } pickupLabel pickupTime title }  fragment flightCheckInFragment on FlightCheckIn { checkInHref closeCheckInDate closeCheckInFormattedDate hideDateTime notificationEndDate notificationStartDate notificationText notificationTitle openCheckInDate openCheckInFormattedDate startCountdownDate waitingViewFragment waitingViewHost waitingViewTimeout }  fragment flightSeatingFragment on FlightSeating { seats { passengerName passengerNumber seat } }  fragment flightFragment on Flight { departureAirport departureAirportCode departureTime departureFormattedTime departureFormattedDate arrivalAirport arrivalAirportCode arrivalTime arrivalFormattedTime arrivalFormattedDate stopoverTime carrierCode carrierName carrierFlightNumber checkIn { __typename ...flightCheckInFragment } seating { __typename ...flightSeatingFragment } }  fragment airportTransferFragment on AirportTransfer { transferType transferNumber transferMethodLabel pickupTime pickupLabel title body coordinates { __typename ...coordinatesFragment } expandable { __typename ...expandableBodyFragment } }  fragment bookingFragment on Booking { __typename id accommodations { __typename ...accommodationFragment } arrivalDate endDate extendedEndDate departureDate excursionsLink { __typename ...excursionsLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } display { __typename ...bookingDisplayFragment } intervals { __typename ...intervalFragment } passengers { __typename ...passengerFragment } priceSpecification { documentHref } reservationNumber startDate title transports { outFormattedFlightTime homeFormattedFlightTime transfers { __typename ...flightTransferFragment } homeFlights { __typename ...flightFragment } outFlights { __typename ...flightFragment } transferInformation { fromAirport { __typename ...airportTransferFragment } toAirport { __typename ...airportTransferFragment } } } travelType }  fragment flightCardLocalizationsFragment on Localization { tripCardFlightDateLabel tripCardFlightDurationLabel tripCardFlightFlightNumberLabel tripCardFlightFlightsLabel tripCardFlightSeatingBookSeatingButtonTitle tripCardFlightSeatingBookSeatingSeatsTitle tripCardFlightMultipleLegsPluralText tripCardFlightMultipleLegsSingularText tripCardFlightFlightRouteStopoverLabel }"

    /**
     * name() returns this value, and it matches the name after the query keyword in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FlightCardPage"
  }
}
