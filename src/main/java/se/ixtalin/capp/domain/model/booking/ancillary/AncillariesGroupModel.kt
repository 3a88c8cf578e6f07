/*
 * Raw group whose elements may hold unknown types or missing slots.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillariesGroupModel(
        val id: String,
        val title: String?,
        val elements: List<AncillaryElementModel>
)
