/*
 * Nested under PriceSpecificationRowEntity.sections, it groups passenger price lines under a
 * title, with an edit link and two edit texts; every field is nullable, so callers must handle
 * absence.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class PriceSpecificationSectionEntity(
    val title: String?,
    val passengers: List<PriceSpecificationPassengerEntity>?,
    val editLink: LinkEntity?,
    val editText: String?,
    val editLinkText: String?
)
