/*
 * Builds the on-screen trip configuration from a domain interval model using the tab and
 * top-section extension mappers.
 */
package se.ixtalin.capp.presentation.common.mapper.trip

import se.ixtalin.capp.domain.model.trip.IntervalDetailModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.trip.TripConfig

class TripConfigMapper : UiMapper<IntervalDetailModel, TripConfig> {

    /**
     * Tabs whose mapped card list is empty are dropped, and the remaining tabs keep their order.
     */
    override fun map(interval: IntervalDetailModel): TripConfig {
        return TripConfig(
            topSection = interval.topSection.toTopSection(),
            tabs = interval.tabs.map { tab -> tab.toTab() }.filter { it.cards.isNotEmpty() }
        )
    }
}
