/*
 * Holds an optional title and top image plus detail-level ancillary groups.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AllAncillariesDetailModel(
    val title: String?,
    val topImage: String?,
    val groups: List<AncillariesGroupDetailModel>
)
