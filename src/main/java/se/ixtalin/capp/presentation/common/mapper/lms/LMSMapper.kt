/*
 * Turns a fetched LMS page and a selection list into LMSDetails and tolerates a missing page or
 * any missing level in it. In that case the airports become an empty list, the website href an
 * empty string and the localizations null.
 */
package se.ixtalin.capp.presentation.common.mapper.lms

import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.lms.LMSDetails

class LMSMapper : UiMapper<LMSFetchDetails, LMSDetails> {
    override fun map(data: LMSFetchDetails): LMSDetails {
        val selectedAirports = data.selectedAirports
        val fragment = data.fragmentData
        // Null airport entries and airports without a code are dropped, and the rest keep their
        // order.
        val airports = fragment?.menu?.lmsStart?.lmsFragment?.airports?.mapNotNull {
            it?.toAirport(selectedAirports)
        } ?: emptyList()

        val lms = LMSDetails(
            fragment?.menu?.lmsStart?.lmsFragment?.website?.websiteFragment?.href ?: "",
            airports,
            fragment?.localizations?.lmsLocalizationsFragment
        )

        return lms
    }
}
