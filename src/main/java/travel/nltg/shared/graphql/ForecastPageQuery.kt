/*
 * Describes a GraphQL query with no variables that fetches the forecast title localization and the
 * traveller's bookings, each expanded through a named fragment. Apollo calls id, document and name
 * to send the operation, rootField to match the response to its compiled selections, and adapter
 * to turn the JSON response into Data. Equality depends only on the class, because there is no
 * per-instance state. As a result, every instance stands for the same operation. Data holds one
 * Localizations and a list of Booking wrappers, and each wrapper pairs the returned __typename
 * with the fragment object parsed from the same JSON object.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.ForecastPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment
import travel.nltg.shared.graphql.selections.ForecastPageQuerySelections

public class ForecastPageQuery : Query<ForecastPageQuery.Data> {
  /**
   * Any two ForecastPageQuery instances compare equal, because no variables exist to tell them
   * apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class


  /**
   * Returning the class hash keeps hashCode consistent with equals, so equal instances always land
   * in the same bucket of a hash-based collection.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Apollo uses this constant as the operation identifier, for instance when automatic persisted
   * queries send it in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The server needs the query text together with every fragment it reaches, directly or through
   * nested spreads, so the document must carry all of those definitions.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a field named "data" of the schema's root Query type with this operation's selections
   * attached. The normalized cache walks this field tree when it writes the response into records
   * and when it reads the response back from them.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type
    ).selections(ForecastPageQuerySelections.__root).build()
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object rather than a bare
   * value.
   */
  override fun adapter(): Adapter<ForecastPageQuery.Data> = ForecastPageQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing because the operation declares no variables. The only argument, forceReload:
   * false on bookings, is written as a literal inside the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Because bookings allows null elements, one unparsable or absent booking becomes null instead
   * of failing the whole list.
   */
  public data class Data(
    public val localizations: Localizations,
    public val bookings: List<Booking?>,
  ) : Query.Data {
    /**
     * Drops the null entries and returns a new list on each call, so [A, null, B] becomes [A, B]
     * while bookings itself is left unchanged.
     */
    public fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  /**
   * Keeps __typename beside the fragment so that the adapter can read and write the field the
   * document requests at this level.
   */
  public data class Localizations(
    public val __typename: String,
    public val forecastLocalizationsFragment: ForecastLocalizationsFragment,
  )

  /**
   * Mirrors Localizations: the booking's __typename sits next to the data parsed by
   * bookingFragment from the same object.
   */
  public data class Booking(
    public val __typename: String,
    public val bookingFragment: BookingFragment,
  )

  public companion object {
    /**
     * Declared const so that callers can read the identifier without creating a query instance.
     */
    public const val OPERATION_ID: String =
        "ffaf6138023799360bdaf5f201cb0df1c2356a219bdd8d11d46e6dbc42c0b9aa"

    public const val OPERATION_NAME: String = "ForecastPage"

    /**
     * Exposed through a getter instead of a const, but every read returns the same literal. The
     * operation name inside the text has to agree with OPERATION_NAME.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ForecastPage { localizations { __typename ...forecastLocalizationsFragment } bookings(forceReload: false) { __typename ...bookingFragment } }  fragment forecastLocalizationsFragment on Localization { forecastTitle: bookingCardWeatherExtendedForecastTitle }  fragment analyticsFragment on Analytics { action category label }  fragment imageFragment on ImageItem { href }  fragment websiteFragment on WebsiteItem { href title }  fragment hotelServiceLinkFragment on AccommodationHotelService { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment myDestinationGridItemFragment on MyDestinationGridItem { analytics { __typename ...analyticsFragment } image { __typename ...imageFragment } linkText url { __typename ...websiteFragment } }  fragment myDestinationGridFragment on MyDestinationGrid { showTitle title analytics { __typename ...analyticsFragment } items { __typename ...myDestinationGridItemFragment } }  fragment excursionsLinkFragment on MyDestinationExcursionLink { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment lolloBernieCardFragment on LolloBernieCard { analytics { __typename ...analyticsFragment } body image { __typename ...imageFragment } title url { __typename ...websiteFragment } }  fragment extendedForecastFragment on WeatherForecastExtendedItem { backgroundImage { __typename ...imageFragment } headerTime fromDate toDate temperature weatherSymbol windSpeed inspirationalText dayOfWeek }  fragment accommodationWeatherFragment on WeatherForecast { extended { morning { __typename ...extendedForecastFragment } afternoon { __typename ...extendedForecastFragment } evening { __typename ...extendedForecastFragment } night { __typename ...extendedForecastFragment } } preview { date temperature weatherSymbol } image { __typename ...imageFragment } title }  fragment accommodationFragment on Accommodation { id hotelService { __typename ...hotelServiceLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } excursionLink { __typename ...excursionsLinkFragment } lolloBernie { __typename ...lolloBernieCardFragment } name resortCode weatherForecast { __typename ...accommodationWeatherFragment } }  fragment bookingDisplayFragment on BookingResponseDisplayItem { booking { title displayImage { __typename ...imageFragment } locationTitle subtitle } }  fragment tabFragment on Tabs { key: id title items { key: id accommodation { key: id } ancillaries { key: cardId } bookingTextInfo { key: textId } flight { code type } legal { key } type staticLink { key: id } viewProperties { initialState { expanded } title { displayTitle } } styles { backgroundColor textColor } } analytics { __typename ...analyticsFragment } }  fragment intervalFragment on Interval { id bookingState endDate tabs { __typename ...tabFragment } topSection { title collapsedTitle image { href type } gallery { hotelCode } weather { resortCode } } startDate }  fragment passengerFragment on Passenger { isMainPassenger firstName lastName }  fragment coordinatesFragment on Coordinates { latitude longitude linkText name }  fragment expandableBodyFragment on ExpandableBody { body title expandButtonLabel shrinkButtonLabel }  fragment flightTransferFragment on FlightTransfer { body busNumber busNumberLabel coordinates { __typename ...coordinatesFragment } destinationType expandable { __typename ...expandableBodyFragment } pickupLabel pickupTime title }  fragment flightCheckInFragment on FlightCheckIn { checkInHref closeCheckInDate closeCheckInFormattedDate hideDateTime notificationEndDate notificationStartDate notificationText notificationTitle openCheckInDate openCheckInFormattedDate startCountdownDate waitingViewFragment waitingViewHost waitingViewTimeout }  fragment flightSeatingFragment on FlightSeating { seats { passengerName passengerNumber seat } }  fragment flightFragment on Flight { departureAirport departureAirportCode departureTime departureFormattedTime departureFormattedDate arrivalAirport arrivalAirportCode arrivalTime arrivalFormattedTime arrivalFormattedDate stopoverTime carrierCode carrierName carrierFlightNumber checkIn { __typename ...flightCheckInFragment } seating { __typename ...flightSeatingFragment } }  fragment airportTransferFragment on AirportTransfer { transferType transferNumber transferMethodLabel pickupTime pickupLabel title body coordinates { __typename ...coordinatesFragment } expandable { __typename ...expandableBodyFragment } }  fragment bookingFragment on Booking { __typename id accommodations { __typename ...accommodationFragment } arrivalDate endDate extendedEndDate departureDate excursionsLink { __typename ...excursionsLinkFragment } myDestinationGrid { __typename ...myDestinationGridFragment } display { __typename ...bookingDisplayFragment } intervals { __typename ...intervalFragment } passengers { __typename ...passengerFragment } priceSpecification { documentHref } reservationNumber startDate title transports { outFormattedFlightTime homeFormattedFlightTime transfers { __typename ...flightTransferFragment } homeFlights { __typename ...flightFragment } outFlights { __typename ...flightFragment } transferInformation { fromAirport { __typename ...airportTransferFragment } toAirport { __typename ...airportTransferFragment } } } travelType }"
  }
}
