/*
 * Holds an optional title and top image plus a list of AncillariesGroupModel groups.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AllAncillariesModel(
    val title: String?,
    val topImage: String?,
    val groups: List<AncillariesGroupModel>
)
