/*
 * Defines a GraphQL query with no variables that fetches the weather card's localized texts
 * together with the user's bookings, for use with the Apollo Kotlin runtime. The class gives the
 * runtime the fixed operation id, the document text and the operation name. adapter() hands
 * parsing of the response JSON to WeatherCardQuery_ResponseAdapter, which builds a Data object.
 * Data holds one Localizations and a list of nullable Booking entries, and each wraps its
 * __typename and a fragment object. rootField() exposes the selection tree from
 * WeatherCardQuerySelections, starting at the "data" field of the schema's Query type.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.WeatherCardQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment
import travel.nltg.shared.graphql.selections.WeatherCardQuerySelections

class WeatherCardQuery : Query<WeatherCardQuery.Data> {
  /**
   * Equality depends only on the runtime class, so any two WeatherCardQuery instances compare
   * equal, which suits a query that holds no fields or variables; a null argument gives false, and
   * an instance of another class is never equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Derived from the class alone, so every instance has the same hash code, which keeps hashCode
   * consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns the operationId used for network requests
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the query document sent to the server
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the name of the operation
   */
  override fun name(): String = OPERATION_NAME

  /**
   * The Data adapter is wrapped with obj() so that it reads the response's data value as a JSON
   * object and builds Data from it.
   */
  override fun adapter(): Adapter<Data> = WeatherCardQuery_ResponseAdapter.Data.obj()

  /**
   * The Query type is written with its full package name because the simple name Query already
   * refers to the imported Apollo interface that this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      travel.nltg.shared.graphql.type.Query.type).selections(WeatherCardQuerySelections.__root)
      .build()

  /**
   * The body is empty because the document declares no variables, so nothing is written to the
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * bookings may contain null elements while localizations may not, matching the nullability in
   * the declared types; the document requests the bookings with forceReload set to false.
   */
  data class Data(
    val localizations: Localizations,
    val bookings: List<Booking?>,
  ) : Query.Data {
    /**
     * Returns a new list with the null entries dropped and the order kept, for example [b1, null,
     * b2] gives [b1, b2]; an empty or all-null list gives an empty list.
     */
    fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  /**
   * The wrapped fragment carries the three weather card texts that the document selects on
   * Localization: the title, the long-term link title and the expired text.
   */
  data class Localizations(
    val __typename: String,
    val weatherLocalizationsFragment: WeatherLocalizationsFragment,
  )

  /**
   * The wrapped bookingFragment is the largest selection in the document, covering accommodations,
   * intervals, passengers, display data and transports with their flights and transfers.
   */
  data class Booking(
    val __typename: String,
    val bookingFragment: BookingFragment,
  )

  /**
   * OPERATION_DOCUMENT is a getter rather than a const, so the literal is returned on each access
   * instead of being stored in a field. The document defines every fragment that bookingFragment
   * spreads, directly or through nested fragments, because a GraphQL document must define each
   * fragment it uses. The operation name in the text matches OPERATION_NAME.
   */
  companion object {
    /**
     * The id of the operation
     */
    const val OPERATION_ID: String =
        "b57b82efa9ce034edcb28408bc247d9d5d7833ba003499ef4309ddad3f4a22fa"

    /**
     * The raw GraphQL document sent to the server
     */
    val OPERATION_DOCUMENT: String
      get() = "query WeatherCard { localizations { __typename ...weatherLocalizationsFragment } bookings(forceReload: false) { __typename ...bookingFragment } }  fragment weatherLocalizationsFragment on Localization { tripCardWeatherTitle tripCardWeatherLongtermLinkTitle tripCardWeatherExpiredText }  fragment analyticsFragment on Analytics { action category label }  fragment imageFragment on ImageItem { href }  fragment websiteFragment on WebsiteItem { href title }  fragment hotelServiceLinkFragment on AccommodationHotelService { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment myDestinationGridItemFragment on MyDestinationGridItem { analytics { __typename ...analyticsFragment } image { __typename ...imageFragment } linkText url { __typename ...websiteFragment } }  fragment myDestinationGridFragment on MyDestinationGrid { showTitle title analytics { __typename ...analyticsFragment } items { __typename ...myDestinationGridItemFragment } }  fragment excursionsLinkFragment on MyDestinationExcursionLink { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment lolloBernieCardFragment on LolloBernieCard { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment extendedForecastFragment on WeatherForecastExtendedItem { backgroundImage { __typename ...imageFragment } headerTime fromDate toDate temperature weatherSymbol windSpeed inspirationalText dayOfWeek }  fragment accommodationWeatherFragment on WeatherForecast { extended { morning { __typename ...extendedForecastFragment } afternoon { __typename ...extendedForecastFragment } evening { __typename ...extendedForecastFragment } night { __typename ...extendedForecastFragment } } preview { date temperature weatherSymbol } image { __typename ...imageFragment } title }  fragment accommodationFragment on Accommodation { id hotelService { __typename ...hotelServiceLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } excursionLink { __typename ...excursionsLinkFragment } lolloBernie { __typename ...lolloBernieCardFragment } name resortCode weatherForecast { __typename ...accommodationWeatherFragment } }  fragment bookingDisplayFragment on BookingResponseDisplayItem { booking { title displayImage { __typename ...imageFragment } locationTitle subtitle } }  fragment tabFragment on Tabs { key: id title items { key: id accommodation { key: id } ancillaries { key: cardId } bookingTextInfo { key: textId } flight { code type } legal { key } type staticLink { key: id } viewProperties { initialState { expanded } title { displayTitle } } styles { backgroundColor textColor } } analytics { __typename ...analyticsFragment } }  fragment intervalFragment on Interval { id bookingState endDate tabs { __typename ...tabFragment } topSection { title collapsedTitle image { href type } gallery { hotelCode } weather { resortCode } } startDate }  fragment passengerFragment on Passenger { isMainPassenger firstName lastName }  fragment coordinatesFragment on Coordinates { latitude longitude linkText name }  fragment expandableBodyFragment on ExpandableBody { body title expandButtonLabel shrinkButtonLabel }  fragment flightTransferFragment on FlightTransfer { body busNumber busNumberLabel coordinates { __typename ...coordinatesFragment } destinationType expandable { __typename ...expandableBodyFragment } pickupLabel pickupTime title }  fragment flightCheckInFragment on FlightCheckIn { checkInHref closeCheckInDate closeCheckInFormattedDate hideDateTime notificationEndDate notificationStartDate notificationText notificationTitle openCheckInDate openCheckInFormattedDate startCountdownDate waitingViewFragment waitingViewHost waitingViewTimeout }  fragment flightSeatingFragment on FlightSeating { seats { passengerName passengerNumber seat } }  fragment flightFragment on Flight { departureAirport departureAirportCode departureTime departureFormattedTime departureFormattedDate arrivalAirport arrivalAirportCode arrivalTime arrivalFormattedTime arrivalFormattedDate stopoverTime carrierCode carrierName carrierFlightNumber checkIn { __typename ...flightCheckInFragment } seating { __typename ...flightSeatingFragment } }  fragment airportTransferFragment on AirportTransfer { transferType transferNumber transferMethodLabel pickupTime pickupLabel title body coordinates { __typename ...coordinatesFragment } expandable { __typename ...expandableBodyFragment } }  fragment bookingFragment on Booking { __typename id accommodations { __typename ...accommodationFragment } arrivalDate endDate extendedEndDate departureDate excursionsLink { __typename ...excursionsLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } display { __typename ...bookingDisplayFragment } intervals { __typename ...intervalFragment } passengers { __typename ...passengerFragment } priceSpecification { documentHref } reservationNumber startDate title transports { outFormattedFlightTime homeFormattedFlightTime transfers { __typename ...flightTransferFragment } homeFlights { __typename ...flightFragment } outFlights { __typename ...flightFragment } transferInformation { fromAirport { __typename ...airportTransferFragment } toAirport { __typename ...airportTransferFragment } } } travelType }"

    /**
     * The name of the operation
     */
    const val OPERATION_NAME: String = "WeatherCard"
  }
}
