/*
 * Converts one LMS airport fragment into an LMSAirport and marks it selected when its code appears
 * in the given list.
 */
package se.ixtalin.capp.presentation.common.mapper.lms

import se.ixtalin.capp.presentation.model.lms.AirportCode
import se.ixtalin.capp.presentation.model.lms.LMSAirport
import travel.nltg.shared.graphql.fragment.LmsFragment

internal fun LmsFragment.Airport.toAirport(testList: List<AirportCode>): LMSAirport? {
    val shortCode = code ?: return null
    val shortCodeObject = AirportCode(shortCode)
    // Each entry's toString() is compared with the raw code, so an empty list always gives false.
    // A missing name becomes an empty string.
    val isSelected = testList.mapNotNull {
        if (it.toString() == shortCode) true else null
    }.isNotEmpty()
    return LMSAirport(name ?: "", shortCodeObject, isSelected)
}
