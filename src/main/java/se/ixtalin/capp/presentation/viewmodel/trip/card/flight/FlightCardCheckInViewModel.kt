/*
 * Turns a reservation's check-in window, its boarding-pass data and the current date into one
 * check-in state. That state then drives the card's header, body, button and link texts, and what
 * the two click handlers open. The state is computed once, while the object is constructed, so
 * every text method and click reads the same value. Clicks reach the delegate in one of two ways:
 * as a web check-in page with a configuration built from the waiting view, or as the boarding-pass
 * view.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.flight

import se.ixtalin.capp.domain.model.booking.BoardingPassWaitingModel
import se.ixtalin.capp.domain.model.booking.BoardingPassesModel
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.presentation.model.booking.flight.CheckInInfo
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState.*
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig

import travel.nltg.common.util.convertDateWithoutTimeZone

class FlightCardCheckInViewModel(
    private val reservationCode: String,
    private val currentDateProvider: CurrentDateProvider,
    private val checkInInfo: CheckInInfo,
    private val delegate: FlightCardCheckInDelegate
) {

    interface FlightCardCheckInDelegate {
        fun openCheckInWeb(url: String, boardingPassConfig: WebViewCheckInBoardingPassConfig)
        fun openBoardingPasses(
            info: CheckInInfo,
            waitingView: BoardingPassWaitingModel,
            passes: BoardingPassesModel
        )
    }

    /**
     * These tokens are replaced with the formatted open and close dates in the texts below. A
     * localized string that lacks its token is shown unchanged.
     */
    private val checkInOpenTemplate = "{{CHECK_IN_OPENS}}"
    private val checkInCloseTemplate = "{{CHECK_IN_CLOSES}}"

    /**
     * Computed during construction from the constructor arguments only, so it does not follow
     * later changes of the current date.
     */
    val checkInState: CheckInState = parseCheckInState(checkInInfo)

    /**
     * Only these two states have a header; every other state returns an empty string.
     */
    fun checkInClosedHeaderText(): String {
        return when (checkInState) {
            NOT_OPENED_YET -> checkInInfo.localizations.notYetOpenedHeaderText
            CLOSED_NOT_ALL_CHECKED_IN -> checkInInfo.localizations.closedNotAllCheckedInHeaderText
            else -> ""
        }
    }

    fun checkInClosedText(): String {
        return when (checkInState) {
            // For example, with open date text "09:00", a string containing {{CHECK_IN_OPENS}}
            // gets 09:00 in its place.
            NOT_OPENED_YET -> checkInInfo.localizations.notYetOpenedText.replace(
                checkInOpenTemplate,
                checkInInfo.formattedCheckInOpenDate
            )
            CLOSED_NOT_ALL_CHECKED_IN -> checkInInfo.localizations.closedNotAllCheckedInText
            UNAVAILABLE -> checkInInfo.localizations.checkInUnavailableText
            else -> ""
        }
    }

    /**
     * Three states share the show-boarding-pass label, and any other state gets an empty label.
     */
    fun bigButtonText(): String {
        return when (checkInState) {
            OPENED_NOT_CHECKED_IN -> checkInInfo.localizations.bigButtonCheckInText
            OPENED_SOME_CHECKED_IN -> checkInInfo.localizations.bigButtonShowBoardingPassText
            OPENED_ALL_CHECKED_IN -> checkInInfo.localizations.bigButtonShowBoardingPassText
            CLOSED_ALL_CHECKED_IN -> checkInInfo.localizations.bigButtonShowBoardingPassText
            else -> ""
        }
    }

    fun bigButtonDescriptionText(): String {
        return when (checkInState) {
            OPENED_NOT_CHECKED_IN -> checkInInfo.localizations.checkInClosesAtText.replace(
                checkInCloseTemplate,
                checkInInfo.formattedCheckInCloseDate
            )
            OPENED_SOME_CHECKED_IN -> checkInInfo.localizations.notAllCheckedInText
            OPENED_ALL_CHECKED_IN -> checkInInfo.localizations.everyoneIsCheckedInText
            CLOSED_ALL_CHECKED_IN -> checkInInfo.localizations.everyoneIsCheckedInText
            else -> ""
        }
    }

    val onBigButton = {
        onCheckInBigButtonClicked()
    }

    /**
     * The link text exists only when some, but not all, passengers are checked in.
     */
    fun changeCheckInTextLink(): String {
        return when (checkInState) {
            OPENED_SOME_CHECKED_IN -> checkInInfo.localizations.textLinkNotAllCheckedIn
            else -> ""
        }
    }

    val onChangeCheckIn = {
        onChangeCheckInClicked()
    }

    /**
     * The else branch covers every state other than OPENED_NOT_CHECKED_IN. It opens the boarding
     * passes only when both the boarding passes and the waiting view are present; otherwise the
     * click does nothing.
     */
    private fun onCheckInBigButtonClicked() {
        when (checkInState) {
            OPENED_NOT_CHECKED_IN -> {
                val boardingPassConfig = this.getBoardingPassConfig()
                boardingPassConfig?.let {
                    delegate.openCheckInWeb(checkInInfo.checkInUrl, it)
                }
            }
            else -> {
                checkInInfo.model.boardingPasses?.let { boardingPasses ->
                    checkInInfo.model.checkInModel.waitingView?.let { waitingView ->
                        delegate.openBoardingPasses(
                            checkInInfo,
                            waitingView,
                            boardingPasses
                        )
                    }
                }
            }
        }
    }


    /**
     * This handler checks no state. It opens web check-in whenever a waiting view exists.
     */
    private fun onChangeCheckInClicked() {
        val boardingPassConfig = this.getBoardingPassConfig()
        boardingPassConfig?.let {
            delegate.openCheckInWeb(checkInInfo.checkInUrl, it)
        }
    }

    /**
     * Returns null when the check-in model has no waiting view, which makes both web check-in
     * paths do nothing. reservationCode is passed by name, and the remaining arguments are passed
     * by position.
     */
    private fun getBoardingPassConfig(): WebViewCheckInBoardingPassConfig? {
        val waitingView = checkInInfo.model.checkInModel.waitingView
        return if (waitingView != null) {
            WebViewCheckInBoardingPassConfig(
                reservationCode = reservationCode,
                waitingView.host,
                waitingView.fragment,
                waitingView.waitingTimeout,
                checkInInfo.checkInAnalyticsLabel
            )
        } else {
            null
        }
    }

    /**
     * A missing model, check-in model, open date, close date or converted current date ends in
     * UNAVAILABLE.
     */
    private fun parseCheckInState(info: CheckInInfo?): CheckInState {

        val currentDate = currentDateProvider.currentDate.convertDateWithoutTimeZone()
        info?.model?.checkInModel?.let { checkInModel ->
            checkInModel.openCheckInDate?.let { openCheckIn ->
                checkInModel.closeCheckInDate?.let { closeCheckIn ->
                    currentDate?.let { localCurrentDate ->
                        when {
                            // All comparisons are strict, so a current date exactly equal to the
                            // open or close date matches none of the first three branches.
                            localCurrentDate.before(openCheckIn) -> {
                                return NOT_OPENED_YET
                            }
                            // For example, with check-in open 10:00 to 11:00 and the current time
                            // 10:30, allPassengersCheckedIn false and a non-empty passenger list,
                            // the result is OPENED_SOME_CHECKED_IN. The all-checked-in flag is
                            // tested before the passenger list.
                            localCurrentDate.after(openCheckIn) && localCurrentDate.before(
                                closeCheckIn
                            ) -> {
                                return when {
                                    info.model.boardingPasses?.allPassengersCheckedIn == true -> {
                                        OPENED_ALL_CHECKED_IN
                                    }
                                    info.model.boardingPasses?.passengers?.isNotEmpty() == true -> {
                                        OPENED_SOME_CHECKED_IN
                                    }
                                    else -> {
                                        OPENED_NOT_CHECKED_IN
                                    }
                                }
                            }
                            localCurrentDate.after(closeCheckIn) -> {

                                // A missing boarding-pass model counts as not all checked in.
                                val allPassengersAreCheckedIn =
                                    info.model.boardingPasses?.allPassengersCheckedIn ?: false
                                val checkInHideDateTime = info.checkInHideDate
                                val boardingPassHideDateTime =
                                    info.model.boardingPasses?.hideDateTime

                                return when {
                                    // A null hide time means the closed state is shown with no
                                    // end. Once the relevant hide time has passed, the result
                                    // becomes HIDDEN.
                                    allPassengersAreCheckedIn && (boardingPassHideDateTime == null || currentDate.before(
                                        boardingPassHideDateTime
                                    )) -> {
                                        CLOSED_ALL_CHECKED_IN
                                    }
                                    !allPassengersAreCheckedIn && (checkInHideDateTime == null || currentDate.before(
                                        checkInHideDateTime
                                    )) -> {
                                        CLOSED_NOT_ALL_CHECKED_IN
                                    }
                                    else -> HIDDEN
                                }
                            }
                            else -> {
                                // Reached only when the current date exactly equals the open or
                                // close date.
                                return UNAVAILABLE
                            }
                        }
                    }
                }
            }
            // Reached when the open date, the close date or the converted current date is null.
            return UNAVAILABLE
        }
        // Reached when info, its model or the check-in model is null.
        return UNAVAILABLE
    }
}
