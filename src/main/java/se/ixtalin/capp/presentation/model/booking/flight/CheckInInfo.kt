/*
 * Bundles a check-in domain model with the values shown for it: open and close dates already as
 * strings, a nullable hide date, a URL, an analytics label and localizations.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import java.util.Date
import se.ixtalin.capp.domain.model.booking.CheckinInfoModel
import se.ixtalin.capp.domain.model.booking.flight.CheckInLocalizations

/**
 * As a data class, two instances are equal only when every field, the model included, is equal.
 */
data class CheckInInfo(
        val model: CheckinInfoModel,
        val formattedCheckInOpenDate: String,
        val formattedCheckInCloseDate: String,
        val checkInHideDate: Date?,
        val checkInUrl: String,
        val checkInAnalyticsLabel: String,
        val localizations: CheckInLocalizations
)
