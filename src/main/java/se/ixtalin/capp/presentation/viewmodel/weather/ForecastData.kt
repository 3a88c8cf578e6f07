/*
 * Pairs localized forecast strings with forecast parts grouped into per-day lists.
 */
package se.ixtalin.capp.presentation.viewmodel.weather

import se.ixtalin.capp.domain.model.booking.DaytimeModel

data class ForecastData(
    val strings: ForecastStrings,
    val days: List<List<DaytimeModel>>,
)
