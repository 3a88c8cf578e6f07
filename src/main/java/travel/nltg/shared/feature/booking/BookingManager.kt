/*
 * Turns the results of a GraphQL bookings query into plain booking data and serves them as flows.
 * BookingManager asks graphQLManager, which it gets from FeatureManager, for a BookingsQuery and
 * turns the call into a flow. It then wraps that flow in RetrieveMappedFlow or
 * CacheAndNetworkMappedFlow, whose collectors call BookingFragment.toData on each booking. The
 * toData extensions form a tree: the booking mapper calls the accommodation, passenger, display,
 * interval and transport mappers. Those call the small shared ones for analytics, coordinates and
 * expandable bodies. The mappers keep no state, so they can run in any order.
 */
package travel.nltg.shared.feature.booking

import kotlinx.coroutines.flow.Flow
import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.BookingsQuery
import travel.nltg.shared.graphql.fragment.AccommodationFragment
import travel.nltg.shared.graphql.fragment.AnalyticsFragment
import travel.nltg.shared.graphql.fragment.BookingDisplayFragment
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.CoordinatesFragment
import travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment
import travel.nltg.shared.graphql.fragment.ExpandableBodyFragment
import travel.nltg.shared.graphql.fragment.FlightCheckInFragment
import travel.nltg.shared.graphql.fragment.FlightFragment
import travel.nltg.shared.graphql.fragment.FlightSeatingFragment
import travel.nltg.shared.graphql.fragment.FlightTransferFragment
import travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment
import travel.nltg.shared.graphql.fragment.IntervalFragment
import travel.nltg.shared.graphql.fragment.LolloBernieCardFragment
import travel.nltg.shared.graphql.fragment.MyDestinationGridFragment
import travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment
import travel.nltg.shared.graphql.fragment.PassengerFragment

/**
 * Both methods build a new BookingsQuery on each call and map nothing themselves; mapping happens
 * only when the returned flow is collected.
 */
public class BookingManager : FeatureManager<List<BookingData>>() {

    /**
     * The refresh flag goes straight to graphQLManager.query, so whether cache or network answers
     * is decided there, not here.
     */
    override fun retrieve(refresh: Boolean): Flow<List<BookingData>> {
        val apolloRequestFlow = graphQLManager.query(
            BookingsQuery(),
            refresh
        ).toFlow()
        // Each response that carries booking data becomes one List<BookingData>; responses without
        // data emit nothing.
        return RetrieveMappedFlow(apolloRequestFlow)
    }

    /**
     * Each response the upstream sends becomes its own list, so one collect can receive several
     * lists from a single call.
     */
    fun retrieveCacheAndNetwork(): Flow<List<BookingData>> {
        val apolloRequestFlow = graphQLManager.queryCacheAndNetwork(
            BookingsQuery()
        ).toFlow()
        // The mapping is the same as in retrieve; only the query method that feeds the flow
        // differs.
        return CacheAndNetworkMappedFlow(apolloRequestFlow)
    }
}

// --- AnalyticsFragment ---
fun AnalyticsFragment.toData() = AnalyticsData(
    action = action,
    category = category,
    label = label
)

// --- PassengerFragment ---
fun PassengerFragment.toData() = PassengerData(
    isMainPassenger = isMainPassenger,
    firstName = firstName,
    lastName = lastName
)

// --- IntervalFragment ---
fun IntervalFragment.toData() = IntervalData(
    bookingState = bookingState?.rawValue,
    endDate = endDate,
    topSection = topSection?.let {
        // Built only when topSection is present, and a missing image gives a null imageURL;
        // bookingState above is kept as its raw value rather than the enum.
        IntervalTopSectionListCell(
            title = it.title,
            collapsedTitle = it.collapsedTitle,
            imageURL = it.image?.href
        )
    },
    startDate = startDate
)

// --- MyDestinationGridItemFragment ---
fun MyDestinationGridItemFragment.toData() = MyDestinationGridItemData(
    analytics = AnalyticsData(
        action = analytics.analyticsFragment.action,
        category = analytics.analyticsFragment.category,
        label = analytics.analyticsFragment.label
    ),
    imageURL = image.imageFragment.href,
    linkText = linkText,
    url = url.websiteFragment.href
)

// --- MyDestinationGridFragment ---
fun MyDestinationGridFragment.toData() = MyDestinationGridData(
    showTitle = showTitle,
    title = title,
    analytics = analytics.analyticsFragment.toData(),
    items = items.map { it.myDestinationGridItemFragment.toData() }
)

// --- CoordinatesFragment ---
fun CoordinatesFragment.toData() = CoordinatesData(
    latitude = latitude,
    longitude = longitude,
    linkText = linkText,
    name = name
)

// --- ExpandableBodyFragment ---
fun ExpandableBodyFragment.toData() = ExpandableBodyData(
    body = body,
    title = title,
    expandButtonLabel = expandButtonLabel,
    shrinkButtonLabel = shrinkButtonLabel
)

// --- FlightTransferFragment ---
fun FlightTransferFragment.toData() = FlightTransferData(
    body = body,
    busNumber = busNumber,
    busNumberLabel = busNumberLabel,
    coordinates = coordinates?.coordinatesFragment?.toData(),
    destinationType = destinationType,
    expandable = expandable?.expandableBodyFragment?.toData(),
    pickupLabel = pickupLabel,
    pickupTime = pickupTime,
    title = title
)

// --- FlightCheckInFragment ---
fun FlightCheckInFragment.toData() = FlightCheckInData(
    checkInHref = checkInHref,
    closeCheckInDate = closeCheckInDate,
    closeCheckInFormattedDate = closeCheckInFormattedDate,
    hideDateTime = hideDateTime,
    notificationEndDate = notificationEndDate,
    notificationStartDate = notificationStartDate,
    notificationText = notificationText,
    notificationTitle = notificationTitle,
    openCheckInDate = openCheckInDate,
    openCheckInFormattedDate = openCheckInFormattedDate,
    startCountdownDate = startCountdownDate,
    waitingViewFragment = waitingViewFragment,
    waitingViewHost = waitingViewHost,
    waitingViewTimeout = waitingViewTimeout
)

// --- FlightSeatingFragment Mapper ---
fun FlightSeatingFragment.toData() = seats?.map {
    // A null entry in seats still yields a FlightSeatData with every field null instead of being
    // dropped, so the list keeps the server's length; a null seats list returns null, not an empty
    // list.
    FlightSeatData(
        passengerName = it?.passengerName,
        passengerNumber = it?.passengerNumber,
        seat = it?.seat
    )
}

// --- EXCURSION LINK ---
fun ExcursionsLinkFragment.toData(): CommonLinkWithImageData {
    // Analytics, image and url are read without safe calls, so the fragment declares them
    // non-null, unlike the hotel-service and card mappers below.
    return CommonLinkWithImageData(
        analytics = analytics.analyticsFragment.toData(),
        body = body,
        imageURL = image.imageFragment.href,
        title = title,
        url = url.websiteFragment.href
    )
}

// --- FlightFragment ---
fun FlightFragment.toData() = FlightData(
    departureAirport = departureAirport,
    departureTime = departureTime,
    departureFormattedTime = departureFormattedTime,
    departureFormattedDate = departureFormattedDate,
    arrivalAirport = arrivalAirport,
    arrivalTime = arrivalTime,
    arrivalFormattedTime = arrivalFormattedTime,
    arrivalFormattedDate = arrivalFormattedDate,
    stopoverTime = stopoverTime,
    carrierCode = carrierCode,
    carrierName = carrierName,
    carrierFlightNumber = carrierFlightNumber,
    checkIn = checkIn?.flightCheckInFragment?.toData(),
    seats = seating?.flightSeatingFragment?.toData()
)

/**
 * Every nested field is read with safe calls, so a card missing analytics, image or url maps to
 * nulls there instead of failing. It returns the same CommonLinkWithImageData type as the
 * excursion and hotel-service mappers.
 */
fun LolloBernieCardFragment.toData(): CommonLinkWithImageData {
    return CommonLinkWithImageData(
        analytics = analytics?.analyticsFragment?.toData(),
        body = body,
        imageURL = image?.imageFragment?.href,
        title = title,
        url = url?.websiteFragment?.href
    )
}

// --- BookingDisplayFragment ---
fun BookingDisplayFragment.toData() = BookingDisplayData(
    title = booking?.title,
    displayImageURL = booking?.displayImage?.imageFragment?.href,
    locationTitle = booking?.locationTitle,
    subtitle = booking?.subtitle
)

// --- BookingFragment ---
fun BookingFragment.toData() = BookingData(
    id = id.value,
    bookingNumber = "$reservationNumber",
    startDate = startDate,
    endDate = endDate,
    accommodations = accommodations?.mapNotNull {
        // A null accommodations list becomes empty, and null items or items lacking the fragment
        // are dropped; for example, [a, null] gives one entry. Passengers and the transport
        // sub-lists follow the same rule. On transports, mapNotNull never drops anything, because
        // a TransportsData is always built: a null transport becomes one with null times, empty
        // lists and null transferInformation.
        it?.accommodationFragment?.toAccommodationData()
    } ?: emptyList(),
    extendedEndDate = extendedEndDate,
    arrivalDate = arrivalDate,
    departureDate = departureDate,
    title = title,
    passengers = passengers.mapNotNull { it?.passengerFragment?.toData() },
    display = display?.bookingDisplayFragment?.toData(),
    intervals = intervals.map { it.intervalFragment.toData() },
    transports = transports?.mapNotNull { transport ->
        TransportsData(
            outFormattedFlightTime = transport?.outFormattedFlightTime,
            homeFormattedFlightTime = transport?.homeFormattedFlightTime,
            transfers = transport?.transfers?.mapNotNull { transfer ->
                transfer?.flightTransferFragment?.toData()
            } ?: emptyList(),
            homeFlights = transport?.homeFlights?.mapNotNull { flight ->
                flight?.flightFragment?.toData()
            } ?: emptyList(),
            outFlight = transport?.outFlights?.mapNotNull { flight ->
                flight?.flightFragment?.toData()
            } ?: emptyList(),
            transferInformation = transport?.transferInformation?.toData()
        )
    } ?: emptyList(),
    travelType = travelType
)


/**
 * The safe calls keep a missing airport null, even though the airport mappers below accept a null
 * receiver.
 */
fun BookingFragment.TransferInformation.toData() = TransferInformationData(
    fromAirport = fromAirport?.toData(),
    toAirport = toAirport?.toData()
)

/**
 * The receiver may be null, and then every scalar field is null. What transferType becomes for a
 * null raw value is left to TransferType.fromRawValue.
 */
fun BookingFragment.FromAirport?.toData(): AirportTransferData {
    val transfer = this?.airportTransferFragment

    val transferType = TransferType.fromRawValue(transfer?.transferType)

    // Coordinates and expandable are built field by field rather than through their fragment
    // mappers, so they are never null here, even when the fragment lacks them; only their fields
    // turn null.
    return AirportTransferData(
        transferType = transferType,
        transferNumber = transfer?.transferNumber,
        transferMethodLabel = transfer?.transferMethodLabel,
        pickupTime = transfer?.pickupTime,
        pickupLabel = transfer?.pickupLabel,
        title = transfer?.title,
        body = transfer?.body,
        coordinates = CoordinatesData(
            latitude = transfer?.coordinates?.coordinatesFragment?.latitude,
            longitude = transfer?.coordinates?.coordinatesFragment?.longitude,
            linkText = transfer?.coordinates?.coordinatesFragment?.linkText,
            name = transfer?.coordinates?.coordinatesFragment?.name
        ),
        expandable = ExpandableBodyData(
            body = transfer?.expandable?.expandableBodyFragment?.body,
            title = transfer?.expandable?.expandableBodyFragment?.title,
            expandButtonLabel = transfer?.expandable?.expandableBodyFragment?.expandButtonLabel,
            shrinkButtonLabel = transfer?.expandable?.expandableBodyFragment?.shrinkButtonLabel
        )
    )
}

/**
 * Mirrors the FromAirport mapper line for line because FromAirport and ToAirport are distinct
 * types; a change to one must be made to both.
 */
fun BookingFragment.ToAirport?.toData(): AirportTransferData {
    val transfer = this?.airportTransferFragment

    val transferType = TransferType.fromRawValue(transfer?.transferType)

    return AirportTransferData(
        transferType = transferType,
        transferNumber = transfer?.transferNumber,
        transferMethodLabel = transfer?.transferMethodLabel,
        pickupTime = transfer?.pickupTime,
        pickupLabel = transfer?.pickupLabel,
        title = transfer?.title,
        body = transfer?.body,
        coordinates = CoordinatesData(
            latitude = transfer?.coordinates?.coordinatesFragment?.latitude,
            longitude = transfer?.coordinates?.coordinatesFragment?.longitude,
            linkText = transfer?.coordinates?.coordinatesFragment?.linkText,
            name = transfer?.coordinates?.coordinatesFragment?.name
        ),
        expandable = ExpandableBodyData(
            body = transfer?.expandable?.expandableBodyFragment?.body,
            title = transfer?.expandable?.expandableBodyFragment?.title,
            expandButtonLabel = transfer?.expandable?.expandableBodyFragment?.expandButtonLabel,
            shrinkButtonLabel = transfer?.expandable?.expandableBodyFragment?.shrinkButtonLabel
        )
    )
}

// --- HOTEL SERVICE ---
fun HotelServiceLinkFragment.toData(): CommonLinkWithImageData {
    // Same null handling as the card mapper: a missing analytics, image or url leaves that field
    // null.
    return CommonLinkWithImageData(
        analytics = analytics?.analyticsFragment?.toData(),
        body = body,
        imageURL = image?.imageFragment?.href,
        title = title,
        url = url?.websiteFragment?.href
    )
}

// --- AccommodationFragment ---
fun AccommodationFragment.toAccommodationData() = AccommodationData(
    id = id.value,
    name = name,
    hotelService = hotelService?.hotelServiceLinkFragment?.toData(),
    resortCode = resortCode,
    excursionLink = excursionLink?.excursionsLinkFragment?.toData(),
    myDestinationGrid = myDestinationGrid?.myDestinationGridFragment?.toData(),
    lolloBernie = lolloBernie?.lolloBernieCardFragment?.toData()
)
