/*
 * Holds one booking interval with its state, nullable dates, tabs and top section, in the same
 * shape as IntervalDetailModel.
 */
package se.ixtalin.capp.domain.model.trip

import java.util.Date

data class IntervalModel(
    val bookingState: String,
    val startDate: Date?,
    val endDate: Date?,
    val tabs: List<TabModel>,
    val topSection: TopSectionModel
)
