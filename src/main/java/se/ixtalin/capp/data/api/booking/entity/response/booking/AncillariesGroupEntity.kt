/*
 * Groups elements under a required id; title and elements may be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class AncillariesGroupEntity(
        val id: String,
        val title: String?,
        val elements: List<AncillaryElementEntity>?
)
