/*
 * Backs one flight card on a trip screen: construction starts `fetchData`, which first collects
 * the card's GraphQL page query into `data` and then collects the flight use-case result into
 * `flightInfoConfig`, a seating child view model and a check-in child view model. Both children
 * call back into this class through their delegate interfaces, and those callbacks become
 * `UiAction` events for the screen. Each successful load schedules one-shot tasks on a shared
 * `Timer` that rerun `fetchData` when check-in opens or closes, so the check-in state is rebuilt
 * at those moments. Clearing the view model cancels both tasks and the timer.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.flight

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.joda.time.DateTime
import org.joda.time.Hours

import se.ixtalin.capp.domain.interactor.booking.FlightUseCase
import se.ixtalin.capp.domain.model.booking.BoardingPassModel
import se.ixtalin.capp.domain.model.booking.BoardingPassWaitingModel
import se.ixtalin.capp.domain.model.booking.BoardingPassesModel
import se.ixtalin.capp.domain.model.booking.PassengerBoardingPassModel
import se.ixtalin.capp.domain.model.booking.flight.FlightDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.FlightConfigMapper
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassAnalytics
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassFlightInfo
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPasses
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig
import se.ixtalin.capp.presentation.model.booking.flight.CheckInInfo
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.booking.flight.Flight
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardCheckInStrings
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardData
import se.ixtalin.capp.presentation.model.booking.flight.FlightInfoConfig
import se.ixtalin.capp.presentation.model.booking.flight.PassengerBoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.toFlightData
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.common.util.convertDateWithoutTimeZone
import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.graphql.FlightCardPageQuery
import travel.nltg.shared.graphql.GraphQLManager

@Suppress("LongParameterList")
class FlightCardViewModel(
    private val graphQL: GraphQLManager,
    id: String,
    private val viewProperties: CardViewProperties?,
    val flightType: String,
    val reservationCode: String,
    private val flightUseCase: FlightUseCase,
    val currentDateProvider: CurrentDateProvider = CurrentDateProvider()
) : CardViewModel(id), DefaultLifecycleObserver, FlightCardBookSeatingViewModel.FlightCardBookSeatingDelegate,
    FlightCardCheckInViewModel.FlightCardCheckInDelegate {
    val bookSeatingViewModel = MutableLiveData<FlightCardBookSeatingViewModel>()
    /**
     * Set only after a successful use-case result, so `openBoardingPasses` does nothing until a
     * load has succeeded.
     */
    val flightInfoConfig = MutableLiveData<FlightInfoConfig>()
    /**
     * False when the GraphQL data is null or has no flights.
     */
    var flightLegsVisibility by mutableStateOf(false)

    /**
     * Replaced on every successful load that has check-in info; keeps its previous value when a
     * result has no first leg.
     */
    var checkInViewModel: FlightCardCheckInViewModel? by mutableStateOf(null)
    var checkInVisibility by mutableStateOf(false)
    private var firstFlight by mutableStateOf<Flight?>(null)
    private var lastFlight by mutableStateOf<Flight?>(null)

    var expanded by mutableStateOf(false)
    /**
     * Any toggle is overwritten by `applyDefaultExpand` on the next successful load, including
     * timer-triggered reloads.
     */
    val onExpandClick: () -> Unit = {
        expanded = !expanded
    }

    val log: TimberLogger by TimberLoggerProperty(null)

    var data by mutableStateOf<FlightCardData?>(null)
    var checkInStrings by mutableStateOf<FlightCardCheckInStrings?>(null)
    private val flightMapper: UiMapper<FlightDetailsModel, FlightInfoConfig> = FlightConfigMapper()
    /**
     * `isOutFlight` is true only for the exact string "outbound"; every other `flightType` counts
     * as the return flight.
     */
    private val retrievalParam = FlightUseCase.FlightRetrievalParam(
        reservationCode,
        isOutFlight = flightType == "outbound"
    )
    /**
     * One timer thread runs both check-in tasks; once `onCleared` cancels it, no further tasks can
     * be scheduled on it.
     */
    private val checkInTimer = Timer()
    /**
     * The current tasks are kept so that rescheduling can cancel the previous one; a `TimerTask`
     * can only be scheduled once, so each reschedule needs a new object.
     */
    private var checkInOpensTask: TimerTask? = null
    private var checkInClosesTask: TimerTask? = null

    init {
        // Loading begins as soon as the view model is constructed, with no call needed from the
        // screen.
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            cardState.value = CardState(0, showProgress = true)
            // The query flow is collected to completion before the use-case flow is started, so
            // `data` is set before `flightInfoConfig`.
            val graphQlQueryFlow = graphQL.query(FlightCardPageQuery())
                .toFlow()
                .flowOn(Dispatchers.Default)
                .map {
                    // A response without data throws here so that the `catch` below handles it
                    // like a network failure.
                    it.data ?: error("No data in response")
                }
                .catch {
                    log.w(it)
                    // `catch` completes the flow after the error, so execution still goes on to
                    // the use-case request below.
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@FlightCardViewModel))
                }

            graphQlQueryFlow.collect {
                data = it.toFlightData(reservationCode, flightType)
                flightLegsVisibility = data?.flights?.isNotEmpty() ?: false
            }

            val flightUseCaseFlow = flightUseCase.perform(retrievalParam)
                .flowOn(Dispatchers.Default)

            flightUseCaseFlow.collect { result ->
                when (result) {
                    is Result.Success -> {
                        val flightInfoConfig = flightMapper.map(result.value)
                        // The first leg drives seating and check-in; when the list is empty the
                        // `also` block is skipped and the check-in fields keep their earlier
                        // values.
                        lastFlight = flightInfoConfig.flightConfig.flights.lastOrNull()
                        firstFlight = flightInfoConfig.flightConfig.flights.firstOrNull()?.also {
                            val seatingVm = FlightCardBookSeatingViewModel(
                                it.seating,
                                currentDateProvider,
                                this@FlightCardViewModel
                            )
                            bookSeatingViewModel.value = seatingVm

                            // True only when the leg has check-in info and the new check-in view
                            // model's state is not `HIDDEN`.
                            checkInVisibility = it.checkIn?.let { info ->
                                checkInViewModel = FlightCardCheckInViewModel(
                                    reservationCode,
                                    currentDateProvider,
                                    info,
                                    this@FlightCardViewModel
                                )
                                val isCheckInVisible = checkInViewModel?.checkInState != CheckInState.HIDDEN
                                if (isCheckInVisible) {
                                    // Both boundaries are scheduled; each is skipped if its date
                                    // is null or already past, so after closing nothing more is
                                    // scheduled.
                                    scheduleCheckInClose(info)
                                    scheduleCheckInOpen(info)
                                }
                                isCheckInVisible
                            } ?: false
                        }
                        // Resets the card to its configured default on every successful load.
                        applyDefaultExpand()

                        cardState.value = CardState(0, showProgress = false)
                        // The `this@` qualifier is needed because the local `flightInfoConfig`
                        // shadows the property.
                        this@FlightCardViewModel.flightInfoConfig.value = flightInfoConfig

                        // Strings are rebuilt from the check-in view model only when one exists;
                        // otherwise the previous `checkInStrings` remain.
                        checkInViewModel?.apply {
                            checkInStrings = FlightCardCheckInStrings(
                                checkInClosedHeader = checkInClosedHeaderText(),
                                checkInClosedLabel = checkInClosedText(),
                                checkInButtonLabel = bigButtonText(),
                                checkInInfoLabel = bigButtonDescriptionText(),
                                changeCheckInLabel = changeCheckInTextLink()
                            )
                        }
                    }

                    is Result.Error -> {
                        Timber.w(result.message)
                        // Both GraphQL and use-case failures ask the screen to remove this card.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@FlightCardViewModel))
                    }
                }
            }
        }
    }

    private fun toBoardingPassesConfig(
        checkInInfo: CheckInInfo,
        boardingPasses: BoardingPassesModel,
        waitingConfig: BoardingPassWaitingModel,
        flightInfo: FlightInfoConfig
    ): BoardingPassesConfig {
        // `checkinClosed` compares the unadjusted close date with `currentDateProvider`, and a
        // missing close date gives false.
        return BoardingPassesConfig(
            reservationCode = reservationCode,
            checkinUrl = checkInInfo.checkInUrl,
            checkinClosed = checkInInfo.model.checkInModel.closeCheckInDate?.before(currentDateProvider.currentDate)
                ?: false,
            boardingPasses = toBoardingPasses(boardingPasses),
            analytics = BoardingPassAnalytics(),
            localizations = checkInInfo.localizations.boardingPassLocalizations,
            webViewCheckInBPConfig = WebViewCheckInBoardingPassConfig(
                reservationCode = reservationCode,
                overlayHost = waitingConfig.host,
                overlayFragment = waitingConfig.fragment,
                overlayTimeout = waitingConfig.waitingTimeout,
                analyticsLabel = checkInInfo.checkInAnalyticsLabel
            ),
            flightInfo = toBPFlightInfo(flightInfo)
        )
    }

    /**
     * The first leg supplies departure, flight number and seats, and the last leg supplies
     * arrival; `first()` and `last()` throw if the flight list is empty. Seats are joined with ",
     * ", so "12A" and "12B" become "12A, 12B", and the value is null when seating or seats are
     * null.
     */
    private fun toBPFlightInfo(flightInfo: FlightInfoConfig): BoardingPassFlightInfo =
        BoardingPassFlightInfo(
            flightStartDate = flightInfo.flightConfig.flights.first().departure.departureDate,
            flightStartTime = flightInfo.flightConfig.flights.first().departure.departureTime,
            flightDuration = flightInfo.durationText,
            startLocation = flightInfo.flightConfig.flights.first().departure.airport,
            startAirportCode = flightInfo.flightConfig.flights.first().departure.airportCode,
            endLocation = flightInfo.flightConfig.flights.last().arrival.airport,
            endAirportCode = flightInfo.flightConfig.flights.last().arrival.airportCode,
            flightNumber = flightInfo.flightConfig.flights.first().carrier.flightCodeNumber,
            seats = flightInfo.flightConfig.flights.first().seating.seating?.seats?.joinToString { it.seat }
        )

    /**
     * Passengers and their boarding passes are mapped in their original order.
     */
    private fun toBoardingPasses(model: BoardingPassesModel): BoardingPasses {
        return BoardingPasses(
            passengers = model.passengers.map {
                toPassengerBoardingPass(it)
            },
            allPassengersCheckedIn = model.allPassengersCheckedIn,
            carrierImageHref = model.carrierImageHref,
            hideDateTime = model.hideDateTime,
        )
    }

    private fun toPassengerBoardingPass(model: PassengerBoardingPassModel): PassengerBoardingPass {
        return PassengerBoardingPass(
            firstName = model.firstName,
            lastName = model.lastName,
            boardingPasses = model.boardingPasses.map { toBoardingPass(it) }
        )
    }

    private fun toBoardingPass(model: BoardingPassModel): BoardingPass {
        return BoardingPass(
            boardingTime = model.boardingTime,
            flight = model.flight,
            gate = model.gate,
            priority = model.priority ?: false,
            priorityNumber = model.priorityNumber,
            seat = model.seat,
            sequenceNumber = model.sequenceNumber,
            tsaPre = model.tsaPre ?: false,
            barcodeImage = model.barcodeImage
        )
    }

    override fun onBookSeatingClicked(url: String, ancillaryId: String?, edit: Boolean) {
        // The analytics event is sent, before the web view event, only when an ancillary id is
        // present; the web view opens either way.
        ancillaryId?.let {
            sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.BookSeating(it, edit))))
        }
        val webViewEvent = UiAction.OpenWebView(
            reservationCode, url,
            AnalyticsTag.MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER__BOOK_SEATING.tag
        )
        sendEvent(Event(webViewEvent))
    }

    override fun openCheckInWeb(url: String, boardingPassConfig: WebViewCheckInBoardingPassConfig) {
        sendEvent(
            Event(
                UiAction.OpenCheckInWeb(
                    reservationCode,
                    url,
                    AnalyticsTag.MY_TRIPS__TRIP_VIEW__CHECK_IN.tag,
                    boardingPassConfig
                )
            )
        )
    }

    override fun openBoardingPasses(
        info: CheckInInfo,
        waitingView: BoardingPassWaitingModel,
        passes: BoardingPassesModel
    ) {
        // If no flight details have loaded yet, the request is dropped without any event.
        flightInfoConfig.value?.let {
            sendEvent(
                Event(
                    UiAction.OpenBoardingPasses(
                        reservationCode,
                        toBoardingPassesConfig(info, passes, waitingView, it)
                    )
                )
            )
        }
    }

    private fun applyDefaultExpand() {
        // Collapsed when there are no view properties or no initial state.
        this.expanded = viewProperties?.initialState?.expanded ?: false
    }

    // Shifts the date back by the whole-hour offset between it and its time-zone-less counterpart
    private fun transformCheckInDateTZ(date: Date?): Date? {
        date ?: return null
        val dateWithTimeZone = DateTime(date)
        val dateWithoutTimeZone = DateTime(date.convertDateWithoutTimeZone())
        // `hoursBetween` counts whole hours from the first date to the second, truncating any
        // remainder. If the time-zone-less date is 3h30 later, this gives 3 and the returned date
        // is 3 hours earlier than the input; if it is earlier, the date moves later instead.
        val hoursBetweenDates = Hours.hoursBetween(dateWithTimeZone, dateWithoutTimeZone)
        return dateWithTimeZone.minus(hoursBetweenDates).toDate()
    }

    private fun scheduleCheckInOpen(checkInInfo: CheckInInfo) {
        // Without this cancel, a task from an earlier load would still fire and cause an extra
        // reload.
        checkInOpensTask?.cancel()
        checkInOpensTask = object : TimerTask() {
            override fun run() {
                fetchData()
            }
        }

        val openDate = transformCheckInDateTZ(checkInInfo.model.checkInModel.openCheckInDate)
        // The check uses the system clock, not `currentDateProvider`.
        if (null != openDate && openDate.after(Date())) {
            // Runs once at `openDate` on the timer thread; `fetchData` then launches its work in
            // `viewModelScope`.
            checkInTimer.schedule(checkInOpensTask!!, openDate)
        }
    }

    private fun scheduleCheckInClose(checkInInfo: CheckInInfo) {
        // Cancels the earlier close task for the same reason as in `scheduleCheckInOpen`.
        checkInClosesTask?.cancel()
        checkInClosesTask = object : TimerTask() {
            override fun run() {
                fetchData()
            }
        }

        val closeDate = transformCheckInDateTZ(checkInInfo.model.checkInModel.closeCheckInDate)
        // A close date that is null or already past leaves no close task scheduled.
        if (null != closeDate && closeDate.after(Date())) {
            checkInTimer.schedule(checkInClosesTask!!, closeDate)
        }
    }

    /**
     * A fixed identifier for analytics, the same for every flight card.
     */
    override val cardAnalyticsId: String get() {
        return "Flight"
    }

    override fun onCleared() {
        super.onCleared()
        checkInOpensTask?.cancel()
        checkInClosesTask?.cancel()
        // The tasks are cancelled first, then the timer, which drops any queued tasks and ends its
        // thread.
        checkInTimer.cancel()
    }
}
