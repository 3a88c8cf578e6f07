/*
 * Bundles a possibly absent LMS page query result with the airports that should be marked as
 * selected.
 */
package se.ixtalin.capp.presentation.common.mapper.lms

import se.ixtalin.capp.presentation.model.lms.AirportCode
import travel.nltg.shared.graphql.LMSPageQuery

data class LMSFetchDetails(val fragmentData: LMSPageQuery.Data?, val selectedAirports: List<AirportCode>)
