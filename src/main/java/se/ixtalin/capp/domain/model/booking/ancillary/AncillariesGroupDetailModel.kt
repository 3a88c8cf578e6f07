/*
 * Display-ready group whose elements have already passed type and slot checks.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillariesGroupDetailModel(
        val id: String,
        val title: String?,
        val elements: List<AncillaryElementDetailModel>
)
