/*
 * All ancillary groups plus a top section, either of which may be absent.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class AllAncillariesEntity(
    val groups: List<AncillariesGroupEntity>?,
    val topSection: TopSection?
)
