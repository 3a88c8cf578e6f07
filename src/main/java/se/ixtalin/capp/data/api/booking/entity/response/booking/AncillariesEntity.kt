/*
 * Top-level ancillaries response whose three fields are all non-null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class AncillariesEntity(
        val _links: AncillariesLinkEntity,
        val all: AllAncillariesEntity,
        val cards: List<AncillariesCardEntity>
)
