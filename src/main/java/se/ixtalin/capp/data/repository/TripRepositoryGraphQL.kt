/*
 * Turns the GraphQL booking query into trip models for the TripRepository contract. fetch collects
 * the booking flow to the end and returns one Result, while get hands back a flow with one Result
 * for each emission. Both map each booking through toTripModel, which converts every interval with
 * its tabs, items and analytics and fills missing strings with empty defaults. getDataId chooses
 * the identifier an item card carries, based on its card type. remove only logs.
 */
package se.ixtalin.capp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import se.ixtalin.capp.domain.graphql.extensions.booking
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.trip.CardType
import se.ixtalin.capp.domain.model.trip.GalleryModel
import se.ixtalin.capp.domain.model.trip.ImageModel
import se.ixtalin.capp.domain.model.trip.InitialStateModel
import se.ixtalin.capp.domain.model.trip.IntervalModel
import se.ixtalin.capp.domain.model.trip.ItemModel
import se.ixtalin.capp.domain.model.trip.StylesModel
import se.ixtalin.capp.domain.model.trip.TabModel
import se.ixtalin.capp.domain.model.trip.TitleStateModel
import se.ixtalin.capp.domain.model.trip.TopSectionModel
import se.ixtalin.capp.domain.model.trip.TripModel
import se.ixtalin.capp.domain.model.trip.ViewPropertiesModel
import se.ixtalin.capp.domain.model.trip.WeatherCodeModel
import se.ixtalin.capp.domain.repository.TripRepository
import se.ixtalin.capp.presentation.model.analytics.Analytics
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.common.util.parseDate
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.fragment.AnalyticsFragment
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.IntervalFragment
import travel.nltg.shared.graphql.fragment.TabFragment

/**
 * GraphQL-backed implementation of [TripRepository].
 */
class TripRepositoryGraphQL(
    private val graphQL: GraphQLManager
) : TripRepository {

    val log: TimberLogger by TimberLoggerProperty(null)

    override suspend fun fetch(params: TripRepository.RetrievalParams): Result<TripModel> {
        log.d("Fetch trip, reservationCode: ${params.reservationCode}")
        // Starting as an error means a flow that completes without any non-null fragment returns
        // "Booking not found". The catch swaps in the exception message, or toString when the
        // message is null.
        var result: Result<TripModel> = Result.Error("Booking not found") // Pessimistic initialiser
        // collect suspends until the booking flow completes, so fetch returns only after the query
        // flow ends; flowOn moves just the upstream query onto the IO dispatcher.
        graphQL.booking(params.reservationCode, true)
            .catch { e -> result = Result.Error(e.message ?: e.toString()) }
            .flowOn(Dispatchers.IO)
            .collect { fragment ->
                if (fragment != null) {
                    // A later non-null fragment overwrites an earlier result, and a null emission
                    // leaves it unchanged, so the last non-null booking wins.
                    result = Result.Success(fragment.toTripModel())
                }
            }
        return result
    }

    /**
     * Nothing is queried until a caller collects the returned flow. flowOn affects only the
     * booking flow; mapping and error handling run in the collector's context.
     */
    override fun get(params: TripRepository.RetrievalParams): Flow<Result<TripModel>> {
        log.d("Get trip, reservationCode: ${params.reservationCode}")
        return graphQL.booking(params.reservationCode)
            .flowOn(Dispatchers.Default)
            .mapNotNull { fragment ->
                when (fragment) {
                    // A null fragment becomes an error item rather than being dropped, because
                    // both branches give a non-null value and mapNotNull therefore filters
                    // nothing.
                    null -> Result.Error("Booking not found")
                    else -> Result.Success(fragment.toTripModel())
                }
            }
            .catch { e -> emit(Result.Error(e.message ?: e.toString())) }
    }

    /**
     * Nothing is removed; the call only writes an info log line.
     */
    override suspend fun remove(params: RepositoryRemovalParams) {
        log.i("Tried to remove trip with params: $params")
    }
}

/**
 * Keeps the order of the booking's intervals and yields one IntervalModel for each.
 */
fun BookingFragment.toTripModel() =
    TripModel(intervals.map { it.intervalFragment.toIntervalModel() })

/**
 * Null strings become "", and null tabs become an empty list. Null tab entries are dropped, as are
 * tabs without a fragment. When topSection is null, every nested field still resolves to "", so
 * the top-section models are always built.
 */
fun IntervalFragment.toIntervalModel() =
    IntervalModel(
        bookingState = bookingState?.name ?: "",
        startDate = parseDate(startDate),
        endDate = parseDate(endDate),
        tabs = tabs?.mapNotNull { it?.tabFragment?.toTabModel() } ?: emptyList(),
        topSection = TopSectionModel(
            title = topSection?.title ?: "",
            collapsedTitle = topSection?.collapsedTitle ?: "",
            image = ImageModel(
                href = topSection?.image?.href ?: "",
                type = topSection?.image?.type ?: ""
            ),
            gallery = GalleryModel(
                hotelCode = topSection?.gallery?.hotelCode ?: ""
            ),
            weather = WeatherCodeModel(
                resortCode = topSection?.weather?.resortCode ?: ""
            )
        ),
    )

/**
 * Null item entries are skipped. viewProperties and styles stay null when absent, but missing
 * analytics becomes an Analytics with three empty strings.
 */
fun TabFragment.toTabModel() =
    TabModel(
        key = key,
        titleKey = title,
        items = items?.filterNotNull()?.map { item ->
            ItemModel(
                key = item.key,
                type = CardType.from(item.type),
                dataId = item.getDataId(),
                viewProperties = item.viewProperties?.let { viewProperties ->
                    ViewPropertiesModel(
                        initialState = InitialStateModel(
                            expanded = viewProperties.initialState?.expanded ?: false
                        ),
                        title = TitleStateModel(
                            displayTitle = viewProperties.title.displayTitle
                        )
                    )
                },
                styles = item.styles?.let { styles ->
                    StylesModel(
                        backgroundColor = styles.backgroundColor,
                        textColor = styles.textColor,
                    )
                }
            )
        } ?: emptyList(),
        analytics = analytics?.analyticsFragment?.toAnalyticsModel() ?: Analytics(
            action = "",
            category = "",
            label = ""
        )
    )

/**
 * Copies the three analytics strings one to one.
 */
fun AnalyticsFragment.toAnalyticsModel() =
    Analytics(
        category = category,
        action = action,
        label = label
    )

/** Picks the key of the sub-object matching the card type, falling back to the item's type. */
fun TabFragment.Item.getDataId() =
    when (CardType.from(type)) {
        // Most card types read the accommodation key; only a few look at their own sub-object.
        CardType.ANCILLARIES -> ancillaries?.key
        CardType.BOOKING_TEXT_INFO -> bookingTextInfo?.key
        CardType.CONCEPT_HOTEL_LINK -> accommodation?.key
        CardType.CONTACT_DESTINATION -> accommodation?.key
        CardType.CONTACT_HOTEL_ADDRESS -> accommodation?.key
        CardType.CONTACT_INSURANCE -> accommodation?.key
        CardType.CONTACT_TOUR_OPERATOR -> accommodation?.key
        CardType.EXCURSION_LINK -> accommodation?.key
        // For FLIGHT the data id is the flight's type, not a key. If flight is null, an item of
        // type FLIGHT gets its own type string as the data id.
        CardType.FLIGHT -> flight?.type
        CardType.HOTEL -> accommodation?.key
        CardType.HOTEL_ACTIVITIES -> accommodation?.key
        CardType.HOTEL_GALLERY -> accommodation?.key
        CardType.HOTEL_LOCATION -> accommodation?.key
        CardType.HOTEL_TABLE_RESERVATION_LINK -> accommodation?.key
        CardType.HOTEL_SERVICE_LINK -> accommodation?.key
        CardType.LEGAL -> legal?.key
        CardType.LOLLO_BERNIE -> accommodation?.key
        CardType.MY_DESTINATION -> accommodation?.key
        CardType.MY_DESTINATION_GRID -> accommodation?.key
        CardType.SPA_BOOKING_LINK -> accommodation?.key
        // Both static-link card types share the staticLink key; any type not listed here goes to
        // the else branch and ends up with the item's type.
        CardType.STATIC_LINK -> staticLink?.key
        CardType.STYLED_STATIC_LINK -> staticLink?.key
        CardType.TAKE_AWAY_LINK -> accommodation?.key
        CardType.WEATHER -> accommodation?.key
        else -> null
    } ?: type
